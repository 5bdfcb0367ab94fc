/*
 * Shows read-receipt details for one message. A sticky event delivers a pair holding the receipt
 * list and the message, and these fill the view model with the preview text, read time and receipt
 * data. Once the message's conversation id is known, initViewObservable follows the model's
 * receipt stream and rewrites both tab labels on each update. initAfterBinding links the tab
 * layout to the pager, with position 0 as the read tab and every other position as the unread tab.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.helper.Color;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragReadDetailBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.model.ReadDetailModel;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.viewmodel.ReadDetailViewModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ReadDetailFrag extends Hilt_ReadDetailFrag<FragReadDetailBinding, ReadDetailViewModel> {
    /**
     * Observed sticky, so a pair posted before this fragment subscribes is still delivered to it.
     */
    public static final String KEY_READ_RECEIPTS = "KEY_READ_RECEIPTS";
    private Message message;
    private String conversationId;
    private int conversationCode;
    private List<ReadReceipt> readReceipts;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_read_detail;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        LiveEventBus.get(KEY_READ_RECEIPTS, Pair.class)
                .observeSticky(ReadDetailFrag.this, itemPair -> {
                    // The unchecked casts require the sender to post the receipt list as first and
                    // the Message as second.
                    readReceipts = (List<ReadReceipt>) itemPair.first;
                    message = (Message) itemPair.second;
                    MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(ReadDetailFrag.this, message);
                    // The preview text can arrive after this point, so it is observed rather than
                    // read once.
                    messageHelper.getSimpleContentObservable().observe(ReadDetailFrag.this, new Observer<SpannableStringBuilder>() {
                        @Override
                        public void onChanged(SpannableStringBuilder ssb) {
                            viewModel.messageText.setValue(ssb);
                        }
                    });
                    viewModel.receiveTime.setValue(MsgUtil.getMsgReadTime(message.getReceivedTime()));
                    viewModel.initData(readReceipts, message);

                    conversationId = message.getTargetId();
                    conversationCode = message.getConversationType().getCode();
                    // initViewObservable returns early while conversationId is null, so it is
                    // invoked again here once the id and code are set.
                    initViewObservable();
                });
    }

    @Override
    protected void initViewObservable() {
        if (conversationId == null) {
            return;
        }
        ((ReadDetailModel) viewModel.model).getReadReceipt(conversationId, conversationCode).observe(this, data -> {
            readReceipts = data;
            viewModel.initData(data, message);
            // Assumes tabs 0 and 1 already exist, which the mediator attached in initAfterBinding
            // provides.
            binding.readDetailTabLayout.getTabAt(0).setText(viewModel.getReadTabText());
            binding.readDetailTabLayout.getTabAt(1).setText(viewModel.getUnReadTabText());
        });
    }

    @Override
    protected void initAfterBinding() {
        // tab标题颜色
        binding.readDetailTabLayout.setSelectedTabIndicatorColor(ThemeManager.tabTitleColorSelected);
        binding.readDetailTabLayout.setTabTextColors(Color.parseColor("#333333"),
                ThemeManager.tabTitleColorSelected);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.readDetailTabLayout,
                binding.readDetailViewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText(viewModel.getReadTabText());
            } else {
                tab.setText(viewModel.getUnReadTabText());
            }
        });
        tabLayoutMediator.attach();
    }
}
