/*
 * One row of the file receipt list, bound to item_file_received_detail and holding a single user.
 * The parent list sets isStart and isEnd to mark the first and last rows; both default to false.
 */
package com.zennotec.im.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;

import com.zennotec.im.R;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class FileReceivedDetailListItemViewModel extends MultiItemViewModel<FileReceivedDetailListViewModel, User> {

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);

    public MutableLiveData<User> user = new MutableLiveData<>();

    public FileReceivedDetailListItemViewModel(FileReceivedDetailListViewModel viewModel) {
        super(viewModel, R.layout.item_file_received_detail);
    }

    @Override
    public void initData(User item) {
        user.setValue(item);
    }

    /**
     * Does nothing if no ContactsService is registered. Otherwise it opens the user's detail page,
     * which needs initData to have set the user first.
     */
    public void onUserClick(View view) {
        ContactsService  contactsService = ServiceManager.get(ContactsService.class);
        if(contactsService != null) {
            contactsService.startPersonalDetailsActivity(user.getValue().id);
        }
    }
}
