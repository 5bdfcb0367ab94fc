/*
 * Lists the users on one side of a file's delivery status, either received or not received, chosen
 * by a flag kept in the fragment arguments. A sticky LiveEventBus pair holds a user list and the
 * tab flag it belongs to. Each instance loads only the pair whose flag matches its own.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.talrira.emp.service.entity.User;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragFileReceivedDetailListBinding;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 文件已接收的人员&未接收的人员列表
 */
@AndroidEntryPoint
public class FileReceivedDetailListFrag extends Hilt_FileReceivedDetailListFrag<FragFileReceivedDetailListBinding, FileReceivedDetailListViewModel> {

    public static final String KEY_RECEIVED_DETAIL_LIST = "KEY_RECEIVED_DETAIL_LIST";

    private boolean isReceived;

    /**
     * Empty constructor needed when the system recreates the fragment; the flag is then read back
     * from the arguments.
     */
    public FileReceivedDetailListFrag() {
    }

    /**
     * The flag is also stored in the arguments, because fields are lost on recreation but
     * arguments are kept.
     */
    public FileReceivedDetailListFrag(boolean isReceived) {
        this.isReceived = isReceived;
        Bundle args = new Bundle();
        args.putBoolean("isReceived", isReceived);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_file_received_detail_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        isReceived = getArguments().getBoolean("isReceived");
        LiveEventBus.get(KEY_RECEIVED_DETAIL_LIST, Pair.class).observeSticky(this, objectPair -> {
            List<User> userList = (List<User>) objectPair.first;
            Boolean isReceivedTab = (Boolean) objectPair.second;
            // Both list fragments get every post, so a pair meant for the other tab is ignored
            // here.
            if (isReceived == isReceivedTab) {
                viewModel.initData(userList);
            }
        });
    }

}
