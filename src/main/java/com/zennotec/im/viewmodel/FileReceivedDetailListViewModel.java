/*
 * Turns a list of users into row view models for a data-bound list, with each row bound through
 * the viewModel binding variable.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.entity.User;

import com.zennotec.im.BR;
import com.zennotec.im.model.FileReceivedDetailListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FileReceivedDetailListViewModel extends BaseViewModel<FileReceivedDetailListModel> {
    public MutableLiveData<List<FileReceivedDetailListItemViewModel>> items = new MutableLiveData<>();

    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);


    @Inject
    public FileReceivedDetailListViewModel(Application application, FileReceivedDetailListModel model) {
        super(application, model);
    }

    /**
     * Each row gets this view model as its parent. Only index 0 is marked start and only the last
     * index end, so a one-user list marks its row as both, and an empty list publishes an empty
     * list. The list is published once with setValue, which must run on the main thread.
     */
    public void initData(List<User> dataList) {
        List<FileReceivedDetailListItemViewModel>  list = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++){
            User item = dataList.get(i);

            FileReceivedDetailListItemViewModel itemViewModel = new FileReceivedDetailListItemViewModel(this);
            itemViewModel.initData(item);

            itemViewModel.isStart.setValue(i == 0);
            itemViewModel.isEnd.setValue(i == dataList.size() - 1);

            list.add(itemViewModel);
        }

        items.setValue(list);
    }
}
