/*
 * Turns a list of User records into row view models for a bound list. initData wraps each user in
 * a ReadDetailListItemViewModel and flags the first and last rows. It then publishes the whole
 * list at once through items, which itemBinding binds under the viewModel variable.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.entity.User;

import com.zennotec.im.BR;
import com.zennotec.im.model.ReadDetailListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReadDetailListViewModel extends BaseViewModel<ReadDetailListModel> {

    public MutableLiveData<List<ReadDetailListItemViewModel>> items = new MutableLiveData<>();
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);

    @Inject
    public ReadDetailListViewModel(Application application, ReadDetailListModel model) {
        super(application, model);
    }

    public void initData(List<User> list) {
        List<ReadDetailListItemViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            User user = list.get(i);
            ReadDetailListItemViewModel viewModel = new ReadDetailListItemViewModel(this);
            viewModel.initData(user);
            // With three users, row 0 gets isStart true and row 2 gets isEnd true. A single user
            // gets both flags, and an empty input publishes an empty list.
            viewModel.isStart.setValue( i == 0);
            viewModel.isEnd.setValue(i == list.size() - 1);
            viewModels.add(viewModel);
        }
        items.setValue(viewModels);
    }

}
