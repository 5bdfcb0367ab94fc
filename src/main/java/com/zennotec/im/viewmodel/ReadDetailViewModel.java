/*
 * Backs a message's read-receipt screen. The constructor sets userName from EmpInfoHelper's
 * current user info. initData uses ReadDetailModel to turn a message's receipts into read and
 * unread User lists, stores their sizes in readNum and unreadNum, and sends both lists over
 * LiveEventBus. The tab text getters format those counts, so they depend on initData having run
 * first.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.R;
import com.zennotec.im.model.ReadDetailModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;

import java.util.List;

import javax.inject.Inject;

public class ReadDetailViewModel extends BaseViewModel<ReadDetailModel> {

    public MutableLiveData<CharSequence> messageText = new MutableLiveData<>(); // 消息内容
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> receiveTime = new MutableLiveData<>();
    public MutableLiveData<Integer> readNum = new MutableLiveData<>(); // 已读人数
    public MutableLiveData<Integer> unreadNum = new MutableLiveData<>();  // 未读人数

    @Inject
    public ReadDetailViewModel(Application application, ReadDetailModel model) {
        super(application, model);
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        this.userName.setValue(userInfo.name);
    }

    /**
     * @param receiptList 消息的回执列表
     * @param message 消息体
     */
    public void initData(List<ReadReceipt> receiptList, Message message) {
        // The unread IDs are derived from the receipts together with this read list, so this call
        // must come first.
        List<String> readUserList = model.getReadUserList(receiptList, message);
        List<User> readList = model.findReadUserList(readUserList);
        List<String> unReadUserList = model.getUnReadUserList(receiptList, readUserList, message);
        // Both ID lists are resolved to User objects through the same findReadUserList call. The
        // counts below are the sizes of these resolved lists, not of the ID lists.
        List<User> unReadList = model.findReadUserList(unReadUserList);
        this.readNum.setValue(readList.size());
        this.unreadNum.setValue(unReadList.size());
        // 延迟100ms发出
        ThreadUtils.getMainHandler().postDelayed(() -> {
            // Both posts use the key KEY_READ_DETAIL_LIST; the Boolean in each Pair tells
            // receivers which list it carries, true for read and false for unread.
            LiveEventBus.get("KEY_READ_DETAIL_LIST", Pair.class).post(new Pair<>(readList, true));
            LiveEventBus.get("KEY_READ_DETAIL_LIST", Pair.class).post(new Pair<>(unReadList, false));
        }, 100L);
    }

    public String getReadTabText() {
        // Formats readNum into the im_read_num string; before initData sets a value, the argument
        // passed is null.
        return getString(R.string.im_read_num, this.readNum.getValue());
    }

    public String getUnReadTabText() {
        return getString(R.string.im_unread_num, this.unreadNum.getValue());
    }

}
