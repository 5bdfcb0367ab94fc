/*
 * Loads the contacts screen through the view model, optionally in select mode with a
 * comma-separated list of user ids read from the fragment arguments. The same load runs again when
 * a refresh flag is posted under KEY_CONTACTS_REFRESH or a "contacts_home_refresh" string event
 * arrives. Every reload uses the mode and ids fixed here at creation.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentContactsBinding;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.liveEvent.LiveEvent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 通讯录
 */
public class ContactsFragment extends Hilt_ContactsFragment<FragmentContactsBinding, ContactsViewModel> {

    public final static String KEY_CONTACTS_REFRESH = "KEY_CONTACTS_REFRESH";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Holds the select-mode flag. Once set, it is only read, and the lambdas below capture
        // this reference.
        AtomicBoolean isSelectMode = new AtomicBoolean(false);
        if (getArguments() != null && getArguments().getBoolean("isSelectMode"))
            isSelectMode.set(true);
        String[] userIds = {};
        // Ids are read only in select mode. getArguments() cannot be null here because select mode
        // is set only from the arguments. A missing or empty string keeps the empty array, and
        // "a,b" gives two ids.
        if (isSelectMode.get() && getArguments().containsKey("userIds")) {
            String userIdsStr = getArguments().getString("userIds");
            if (!StringUtils.isEmpty(userIdsStr)) {
                userIds = userIdsStr.split(",");
            }
        }

        viewModel.initData(isSelectMode.get(), userIds);

        // The lambdas need an effectively final copy because userIds is reassigned above.
        String[] finalUserIds = userIds;
        // observeSticky also delivers the last value posted before registration, so an earlier
        // refresh causes a second load right after the one above. The Boolean value itself is
        // ignored.
        LiveEventBus.get(KEY_CONTACTS_REFRESH, Boolean.class)
                .observeSticky(this, aBoolean -> viewModel.initData(isSelectMode.get(), finalUserIds));
        LiveEvent.useString("contacts_home_refresh")
                .observe(this, false, s -> viewModel.initData(isSelectMode.get(), finalUserIds));

    }

}
