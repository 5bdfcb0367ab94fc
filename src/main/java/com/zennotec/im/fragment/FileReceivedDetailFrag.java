/*
 * Shows who has and has not received a file message, in two tabs. The user list and message arrive
 * as a sticky LiveEventBus pair, so a value posted before this fragment opens is still delivered.
 * When the message gets a FileMessageHelper, its text and receiver list are observed. Each
 * receiver update refreshes the view model and retitles both tabs with the view model's texts.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragFileReceivedDetailBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.FileMessageHelper;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FileReceivedDetailFrag extends Hilt_FileReceivedDetailFrag<FragFileReceivedDetailBinding, FileReceivedDetailViewModel> {

    public static final String KEY_FILE_RECEIVED_USERS = "KEY_FILE_RECEIVED_USERS";

    private List<String> userList;
    private Message message;
    private FileMessageHelper fileMessageHelper;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_file_received_detail;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // The pair's first item is the user list and its second is the Message.
        LiveEventBus.get(KEY_FILE_RECEIVED_USERS, Pair.class).observeSticky(this, objectPair -> {
            userList = (List<String>) objectPair.first;
            message = (Message) objectPair.second;
            MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(this, message);
            // Message text and live receiver updates are set up only for a FileMessageHelper;
            // other helper types get the receive time and initial data only.
            if (messageHelper instanceof FileMessageHelper) {
                fileMessageHelper = (FileMessageHelper) messageHelper;
                fileMessageHelper.getSimpleContentObservable().observe(this, new Observer<SpannableStringBuilder>() {
                    @Override
                    public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                        viewModel.messageText.setValue(spannableStringBuilder);
                    }
                });
            }
            viewModel.receiveTime.setValue(MsgUtil.getMsgReadTime(message.getReceivedTime()));
            viewModel.initData(userList, message);
            // Runs again here because fileMessageHelper is set only inside this callback; an
            // earlier call finds it null and does nothing.
            initViewObservable();
        });
    }

    @Override
    protected void initViewObservable() {
        if (fileMessageHelper != null) {
            // Tied to the view's lifecycle, so updates stop when the view is destroyed.
            fileMessageHelper.getFileReceiverList().observe(getViewLifecycleOwner(), userList -> {
                this.userList = userList;
                viewModel.initData(userList, message);
                // Expects a tab at indexes 0 and 1, as created by the mediator in
                // initAfterBinding.
                binding.receivedDetailTabLayout.getTabAt(0).setText(viewModel.getReceivedTabText());
                binding.receivedDetailTabLayout.getTabAt(1).setText(viewModel.getUnReceivedTabText());
            });
        }
    }

    @Override
    protected void initAfterBinding() {
        // Position 0 is the received tab and any other position is the not-received tab;
        // autoRefresh and smoothScroll are both true.
        new TabLayoutMediator(binding.receivedDetailTabLayout, binding.receivedDetailViewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText(viewModel.getReceivedTabText());
            } else{
                tab.setText(viewModel.getUnReceivedTabText());
            }
        }).attach();
    }

}
