/*
 * Hosts the chat-message search screen as a ViewPager2 with tabs whose titles come from the view
 * model for positions 0, 1 and 2. The fragment's arguments go to the view model in initData, while
 * the layout id and binding variable id tie it to the base class. Selecting a tab switches the
 * page, gives that tab a styled custom view and posts true on that category's event bus key. A
 * file selection event with any state other than NONE hides the tab bar, and NONE shows it again.
 */
package com.zennotec.im.search.frag;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.helper.Color;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragChatMsgSearchBinding;
import com.zennotec.im.search.entity.SearchFileStatusChange;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel;

public class SearchChatMsgFrag extends Hilt_SearchChatMsgFrag<FragChatMsgSearchBinding, SearchChatMsgAllViewModel> {

    /**
     * Event bus keys, one for each tab position 0, 1 and 2, each posted with true when its tab is
     * selected.
     */
    public static final String CHECKED_MSG_ALL = "checked_msg_all";
    public static final String CHECKED_MSG_FILE = "checked_msg_file";
    public static final String CHECKED_MSG_IMG = "checked_msg_IMG";


    public static SearchChatMsgFrag newInstance(Bundle args) {
        SearchChatMsgFrag frag = new SearchChatMsgFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_chat_msg_search;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        viewModel.initData(getArguments());
    }

    /**
     * 获取自定义的tabView
     *
     * @param tab
     * @return
     */
    private View getCustomTabView(TabLayout.Tab tab) {
        // Inflated without a parent and attached by the caller through setCustomView; it always
        // uses the selected color, so it is only put on the selected tab.
        View customView = View.inflate(getContext(), R.layout.tab_text, null);
        TextView tvTabText = customView.findViewById(R.id.tab_content);
        tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvTabText.setTextColor(ThemeManager.tabTitleColorSelected);
        tvTabText.setText(tab.getText());
        return customView;
    }


    @Override
    protected void initViewObservable() {
        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE", SearchFileStatusChange.class).observe(this, new Observer<SearchFileStatusChange>() {
            @Override
            public void onChanged(SearchFileStatusChange statusChange) {
                // A null event is ignored, leaving the tab bar as it was.
                if (statusChange == null) {
                    return;
                }
                SearchFileStatusChange.SelectStatus selectStatus = statusChange.getSelectStatus();
                // A null selection status does not equal NONE, so it hides the tabs as well.
                if (SearchFileStatusChange.SelectStatus.NONE == selectStatus) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initAfterBinding() {
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.tabTitleColorSelected);
        //未选中颜色黑色
        binding.tabLayout.setTabTextColors(Color.parseColor("#333333"), ThemeManager.tabTitleColorSelected);
        // Both flags true: tabs are rebuilt when the pager adapter changes and a tab click scrolls
        // smoothly. Positions past 2 get no title.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText(viewModel.getMsgTabText());
            } else if (position == 1) {
                tab.setText(viewModel.getFileTabText());
            } else if (position == 2) {
                tab.setText(viewModel.getMediaTabText());
            }
        }).attach();
        // The selection listener is added only after attach, so tab 0, already selected, gets its
        // custom view here by hand.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        tab.setCustomView(getCustomTabView(tab));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                binding.viewPager.setCurrentItem(position);
                tab.setCustomView(getCustomTabView(tab));
                switch (position) {
                    case 0: {
                        LiveEventBus.get(CHECKED_MSG_ALL, boolean.class).post(true);
                        break;
                    }
                    case 1: {
                        LiveEventBus.get(CHECKED_MSG_FILE, boolean.class).post(true);
                        break;
                    }
                    case 2: {
                        LiveEventBus.get(CHECKED_MSG_IMG, boolean.class).post(true);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view lets the tab fall back to the unselected text color set
                // through setTabTextColors.
                tab.setCustomView(null);
            }

            // Reselecting a tab does nothing, so no event is posted again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
