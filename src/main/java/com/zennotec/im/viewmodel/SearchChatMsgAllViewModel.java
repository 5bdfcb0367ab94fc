/*
 * Holds the arguments and tab labels for a chat-message search screen. initData stores the Bundle
 * and getArgumentBundle returns it, so it is null until initData runs. The three tab getters
 * return fixed labels for all messages, files, and images/videos.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;
import android.os.Bundle;

import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.zennotec.im.model.ChatMsgAllSearchModel;

import javax.inject.Inject;

public class SearchChatMsgAllViewModel extends BaseViewModel<ChatMsgAllSearchModel> {

    private Bundle argumentBundle;

    @Inject
    public SearchChatMsgAllViewModel(Application application, ChatMsgAllSearchModel model) {
        super(application, model);
    }

    public void initData(Bundle bundle) {
        this.argumentBundle = bundle;
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    public String getMsgTabText() {
        return "全部";
    }

    public String getFileTabText() {
        return "文件";
    }

    public String getMediaTabText() {
        return "图片/视频";
    }

}
