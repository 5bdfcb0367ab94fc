/*
 * Builds the receipt summary for a file message: how many members received it and how many did
 * not. initData resolves both user lists through the model, stores their sizes and then sends the
 * lists out on the event bus; the tab texts format the stored counts.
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
import com.zennotec.im.model.FileReceivedDetailModel;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import java.util.List;

import javax.inject.Inject;

public class FileReceivedDetailViewModel extends BaseViewModel<FileReceivedDetailModel> {

    public MutableLiveData<CharSequence> messageText = new MutableLiveData<>();

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> receiveTime = new MutableLiveData<>();

    public MutableLiveData<Integer> receivedNum = new MutableLiveData<>();

    public MutableLiveData<Integer> unreceivedNum = new MutableLiveData<>();

    @Inject
    public FileReceivedDetailViewModel(Application application, FileReceivedDetailModel model) {
        super(application, model);

        // userName comes from the current user's info at construction, independent of initData.
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        userName.setValue(userInfo.name);
    }

    public void initData(List<String> allMemeberlist, Message message) {
        // The received count is the number of users resolved from the full member list. The
        // unreceived count is the number resolved from the ids the model reports as not received
        // for this message.
        List<User>  receivedUserList = model.findUserByUserId(allMemeberlist);
        List<String> unReceiveUserList = model.getUnreceivedUserList(allMemeberlist, message);
        List<User> unReceivedUserList = model.findUserByUserId(unReceiveUserList);

        receivedNum.setValue(receivedUserList.size());
        unreceivedNum.setValue(unReceivedUserList.size());

        // After 100 ms on the main thread, both lists go to the same event key. The Boolean tells
        // receivers which list is which (true for received), and the received list is posted
        // first.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            LiveEventBus.get("KEY_RECEIVED_DETAIL_LIST", Pair.class)
                    .post(new Pair<List<User>, Boolean>(receivedUserList, true));
            LiveEventBus.get("KEY_RECEIVED_DETAIL_LIST", Pair.class)
                    .post(new Pair<List<User>, Boolean>(unReceivedUserList, false));
        }, 100);
    }

    /**
     * Reads receivedNum, so initData must have run for the count to be set.
     */
    public String getReceivedTabText() {
        return getString(R.string.im_received_num, receivedNum.getValue());
    }

    public String getUnReceivedTabText() {
        return getString(R.string.im_unreceived_num, unreceivedNum.getValue());
    }
}
