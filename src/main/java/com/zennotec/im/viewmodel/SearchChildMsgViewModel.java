/*
 * ViewModel for a message search screen backed by ChatMsgAllSearchModel and built by Hilt via its
 * @Inject constructor. It exposes emptyViewVisible LiveData starting at false.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.zennotec.im.model.ChatMsgAllSearchModel;

import javax.inject.Inject;

public class SearchChildMsgViewModel extends BaseViewModel<ChatMsgAllSearchModel> {

    /**
     * Initially false, so the empty view stays hidden until true is posted.
     */
    public MutableLiveData<Boolean> emptyViewVisible = new MutableLiveData<>(false);

    @Inject
    public SearchChildMsgViewModel(Application application, ChatMsgAllSearchModel model) {
        super(application, model);
    }

    public Bundle getArgumentBundle() {
        return null;
    }
}
