/*
 * Holds the read-receipt state shown for one chat message: whether the chat is one-to-one, whether
 * the message counts as read, and how many have read it. initData derives all three from the
 * receipts through the injected model, so the bound values are only meaningful after it has run.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.zennotec.im.model.ChattingReadItemModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.List;

import javax.inject.Inject;

public class ChattingReadItemViewModel extends BaseViewModel<ChattingReadItemModel> {
    public MutableLiveData<Boolean> isSingle = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRead = new MutableLiveData<>();
    public MutableLiveData<Integer> readNum = new MutableLiveData<>();
    public MutableLiveData<Integer> unreadNum = new MutableLiveData<>();

    @Inject
    public ChattingReadItemViewModel(Application application, ChattingReadItemModel model) {
        super(application, model);
    }

    public void initData(ConversationType conversationType, List<ReadReceipt> readReceipts, Message message) {
        isSingle.setValue(conversationType == ConversationType.SINGLE);

        // setValue is synchronous, so getValue here returns the flag just set. Group chats use the
        // all-read test instead of the single-reader test.
        if (isSingle.getValue()) {
            isRead.setValue(model.isMessageRead(readReceipts, message));
        } else {
            isRead.setValue(model.isAllMessageRead(readReceipts, message));
        }
        readNum.setValue(model.getMessageReadNum(readReceipts, message));
    }
}
