/*
 * Hosts four child lists under a tab bar and switches them by hiding and showing, never replacing,
 * so each list keeps its state. page resolves a tab's fragment lazily: it first looks up the tag
 * "page"+index in the child fragment manager, for a page restored after recreation, and creates
 * one only if none is found. show hides the old and any restored non-target pages, then shows or
 * adds the target, all in one transaction.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.FragRecentMessageBinding;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import android.view.View;

import cn.talrira.emp.service.component.ImService;

/**
 * The messages tab: the recent, todo, service and favourite-group lists, one tab each, and the way into the
 * global search.
 */
public class RecentMessageFrag extends RecentMessageFrag2 {
    private static final String[] TITLES = {"消息", "待办", "服务号", "常用群"};
    /**
     * One cached page per tab, filled lazily by page.
     */
    private final RecentChildFragment<?>[] pages = new RecentChildFragment<?>[TITLES.length];
    /**
     * -1 means no page shown yet, so the first show(0) hides nothing and adds page 0.
     */
    private int current = -1;

    @Override
    protected Class<FragRecentMessageBinding> getViewBindingClass() {
        return FragRecentMessageBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setOnRightViewClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ServiceManager.get(ImService.class).toConcatSearchAty();
            }
        });
        // The selection listener is registered only after all tabs exist, and showing page 0 is
        // left to the explicit show(0) below.
        for (String title : TITLES) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scroll2Unread();
            }
        });
        show(0);
    }

    private RecentChildFragment<?> page(int index) {
        if (pages[index] == null) {
            // After recreation the manager may already hold this page under its tag; reusing it
            // avoids adding a duplicate.
            Fragment found = getChildFragmentManager().findFragmentByTag("page" + index);
            pages[index] = found instanceof RecentChildFragment ? (RecentChildFragment<?>) found
                    : index == 0 ? MsgFragment.newInstance() : index == 1 ? ChatTodoFrag.newInstance()
                    : index == 2 ? ChatServiceFrag.newInstance() : ChatFavFrag.newInstance();
        }
        return pages[index];
    }

    private void show(int index) {
        // Selecting the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(page(current));
        }
        // Also hides restored pages this instance never tracked: after recreation with current at
        // -1, show(0) hides restored pages 1 to 3 that would otherwise overlap.
        for (int i = 0; i < TITLES.length; i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("page" + i);
            if (i != index && restored != null) {
                transaction.hide(restored);
            }
        }
        RecentChildFragment<?> target = page(index);
        // An added page is only shown; a new one is added under tag "page"+index, which page later
        // looks up.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.lay_msg_content, target, "page" + index);
        }
        // Lets a switch made after state saving go through instead of throwing, at the cost of it
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    /**
     * A second tap on the tab: the shown list moves to its next unread conversation.
     */
    public void scroll2Unread() {
        // Only acts when a page is shown and attached to the manager.
        if (current >= 0 && pages[current] != null && pages[current].isAdded()) {
            pages[current].lockToUnreadPosition();
        }
    }

    @Override
    public void clickUser(String id) {
        // Opens a one-to-one chat for this user id; clickMuc below opens the group chat instead.
        startActivity(ChattingAty.newInstance(getLifecycleActivity(), id, ConversationType.SINGLE));
    }

    @Override
    public void clickMuc(String id) {
        startActivity(ChattingAty.newInstance(getLifecycleActivity(), id, ConversationType.MUC));
    }
}
