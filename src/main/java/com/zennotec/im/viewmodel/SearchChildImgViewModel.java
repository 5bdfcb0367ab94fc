/*
 * ViewModel for an image search screen backed by ChatMsgImgSearchModel and created by Hilt through
 * its @Inject constructor. It exposes emptyViewVisible LiveData that starts at false.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.zennotec.im.model.ChatMsgImgSearchModel;

import javax.inject.Inject;

public class SearchChildImgViewModel extends BaseViewModel<ChatMsgImgSearchModel> {

    /**
     * Begins as false, so the empty view starts hidden until a true value is posted.
     */
    public MutableLiveData<Boolean> emptyViewVisible = new MutableLiveData<>(false);

    @Inject
    public SearchChildImgViewModel(Application application, ChatMsgImgSearchModel model) {
        super(application, model);
    }

    public Bundle getArgumentBundle() {
        return null;
    }
}
