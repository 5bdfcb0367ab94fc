/*
 * Row view model for one user in a read-receipt list, inflated with item_read_detail. initData
 * stores the User, the parent list view model sets isStart and isEnd from the row's position, and
 * a click opens that user's personal details.
 */
package com.zennotec.im.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;

import com.zennotec.im.R;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ReadDetailListItemViewModel extends MultiItemViewModel<ReadDetailListViewModel, User> {

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false); // 当前项是否处于一组的第一个
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false); // 当前项是否处于一组的最后一个
    public MutableLiveData<User> user = new MutableLiveData<>();

    public ReadDetailListItemViewModel(ReadDetailListViewModel viewModel) {
        super(viewModel, R.layout.item_read_detail);
    }

    @Override
    public void initData(User user) {
        this.user.setValue(user);
    }

    public void onUserClick(View view) {
        // When ServiceManager yields no ContactsService, the click is ignored. Otherwise the
        // stored user's id selects the details page to open.
        ContactsService service = ServiceManager.get(ContactsService.class);
        if (service != null) {
            service.startPersonalDetailsActivity(this.user.getValue().id);
        }
    }

}
