/*
 * Loads a favourites list in select or normal mode. It reloads the list when the view model's
 * search text changes or when an event arrives on the LiveEventBus key below. The mode is passed
 * once, and later reloads call the no-argument initData.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentStarContactsBinding;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StarContactsFragment extends Hilt_StarContactsFragment<FragmentStarContactsBinding, StarContactsViewModel> {
    /**
     * Public so that other classes can post to this bus key; the string value is the channel name.
     */
    public static final String KEY_STAR_CONTACTS_REFRESH = "KEY_STAR_CONTACTS_REFRESH";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_star_contacts;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // A missing key reads as false; arguments themselves must be set, or getArguments() is
        // null.
        boolean isSelectMode = getArguments().getBoolean("isSelectMode");
        viewModel.initData(isSelectMode);
        //监听刷新事件，重新加载收藏列表
        LiveEventBus.get(KEY_STAR_CONTACTS_REFRESH).observeSticky(this, o -> {
            viewModel.initData();
        });
    }

    @Override
    protected void initViewObservable() {
        //监听输入值的变化，设置搜索列表
        viewModel.searchText.observe(this, s -> {
            // The emitted value s is ignored; the view model reloads with its own state.
            viewModel.initData();
        });
    }
}
