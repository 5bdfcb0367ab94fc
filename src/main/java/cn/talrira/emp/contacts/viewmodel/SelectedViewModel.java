/*
 * Holds the list of currently selected users for the selected-users screen, read from
 * SelectionManager. initData builds one SelectedItemViewModel per user, flags the first and last
 * rows, and publishes the list in a single setValue. unselectUser removes a user from
 * SelectionManager and then rebuilds the list from scratch, so after each removal the list mirrors
 * the manager.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.SelectedModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectedViewModel extends BaseViewModel<SelectedModel> {

    public final AsyncMediatorLiveData<List<SelectedItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);
    @Inject
    public SelectedViewModel(Application application, SelectedModel model) {
        super(application, model);
    }

    /**
     * Builds a fresh list on each call. An empty selection yields an empty list, and a single user
     * is flagged as both start and end.
     */
    public void initData() {
        List<SelectedItemViewModel> result = new ArrayList<>();
        List<User> selectedUserList = SelectionManager.getSelectUserList();
        for (int i = 0; i < selectedUserList.size(); i++) {
            User user = selectedUserList.get(i);
            boolean isStart = i == 0;
            boolean isEnd = i == selectedUserList.size() - 1;
            SelectedItemViewModel viewModel = new SelectedItemViewModel(this);
            viewModel.initData(user);
            viewModel.isStart.setValue(isStart);
            viewModel.isEnd.setValue(isEnd);
            result.add(viewModel);
        }
        items.setValue(result);
    }

    /**
     * Order matters: unselecting first means the rebuild no longer includes this user.
     */
    public void unselectUser(User user) {
        SelectionManager.unselectUser(user);
        initData();
    }
}
