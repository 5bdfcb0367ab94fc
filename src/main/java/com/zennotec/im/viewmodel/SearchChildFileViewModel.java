/*
 * ViewModel for a file search screen backed by ChatMsgFileSearchModel and built by Hilt through
 * its @Inject constructor. It exposes emptyViewVisible LiveData starting at false, and holds a cid
 * and an isMuc flag that callers set through setCid and isMuc.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.zennotec.im.model.ChatMsgFileSearchModel;

import javax.inject.Inject;

public class SearchChildFileViewModel extends BaseViewModel<ChatMsgFileSearchModel> {

    /**
     * Starts at false, so observers see the empty view hidden until true is posted.
     */
    public MutableLiveData<Boolean> emptyViewVisible = new MutableLiveData<>(false);
    private String cid;
    private boolean isMuc;

    @Inject
    public SearchChildFileViewModel(Application application, ChatMsgFileSearchModel model) {
        super(application, model);
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Despite its getter-like name, this is a setter that only stores the flag.
     */
    public void isMuc(boolean isMuc) {
        this.isMuc = isMuc;
    }
}
