/*
 * Lists users for one side of a read detail, either read or unread, chosen by a flag kept in the
 * arguments. A sticky event carries a pair holding a user list and a flag. Each instance forwards
 * the list to its view model only when that flag matches its own side, so a single key can feed
 * both tabs.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragReadDetailListBinding;
import com.zennotec.im.viewmodel.ReadDetailListViewModel;
import cn.talrira.emp.service.entity.User;

import java.util.List;

public class ReadDetailListFrag extends Hilt_ReadDetailListFrag<FragReadDetailListBinding, ReadDetailListViewModel> {
    public static final String KEY_READ_DETAIL_LIST = "KEY_READ_DETAIL_LIST";
    private boolean isRead;

    /**
     * Used when the system recreates the fragment; isRead is then restored from the arguments in
     * initData.
     */
    public ReadDetailListFrag() {
    }

    public ReadDetailListFrag(boolean isRead) {
        this.isRead = isRead;
        Bundle args = new Bundle();
        args.putBoolean("isRead", isRead);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_read_detail_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // The value in the arguments overrides the field, so the side chosen in the constructor
        // survives recreation.
        isRead = getArguments().getBoolean("isRead");
        LiveEventBus.get(KEY_READ_DETAIL_LIST, Pair.class)
                .observeSticky(this, itemPair -> {
                    List<User> items = (List<User>) itemPair.first;
                    Boolean isRead = (Boolean) itemPair.second;
                    // The Boolean is unboxed for the comparison, so a pair meant for the other
                    // side is ignored.
                    if (this.isRead == isRead) {
                        viewModel.initData(items);
                    }
                });
    }
}
