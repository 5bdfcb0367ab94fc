/*
 * Backs the frequent-contacts list. It builds one row view model for each user that the model
 * returns for the current search text. It also tracks select mode, the select-all toggle and a
 * selected count read from SelectionManager, and exposes a title taken from server config. The
 * screen either calls initData with a filter and mode, or onStart rebuilds with whatever is
 * already set. Each rebuild refreshes the count, resets the list to empty and then fills it, and
 * select-all walks the same list afterwards.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.FrequentModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.zennotec.aphone.base.config.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FrequentViewModel extends BaseViewModel<FrequentModel> {
    /**
     * Has no value until initData sets a new empty list, and initUserList and both select loops
     * read it, so initData must run before any of them.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items =
            new AsyncMediatorLiveData<>();
    /**
     * Each row binds its own layout to the BR.viewModel variable; the cast through the raw
     * ItemBinding only changes the generic type.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = (ItemBinding<MultiItemViewModel>) (ItemBinding) ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<Boolean> isSelectMode;
    public MutableLiveData<Boolean> isSelectAll;
    public MutableLiveData<Integer> selectCount;
    public MutableLiveData<String> searchText;
    public MutableLiveData<String> titleText;
    private ServerConfig serverConfig;

    @Inject
    public FrequentViewModel(Application application, FrequentModel model) {
        super(application, model);
        isSelectMode = new MutableLiveData<Boolean>(false);
        isSelectAll = new MutableLiveData<Boolean>(false);
        selectCount = new MutableLiveData<Integer>(0);
        searchText = new MutableLiveData<>();
        serverConfig = new ServerConfig();
        // The config value under this key overrides the title, and the localized string resource
        // is passed as the default.
        String title = serverConfig.getString("function_list.address_frequent_contact_alias", getString(R.string.contacts_frequent));
        titleText = new MutableLiveData<>(title);
    }

    @Override
    public void onStart() {
        initData();
    }

    /**
     * Stores the filter and mode before rebuilding, so that the query in initUserList sees the new
     * search text; setValue must run on the main thread.
     */
    public void initData(String searchText, boolean isSelectMode) {
        this.searchText.setValue(searchText);
        this.isSelectMode.setValue(isSelectMode);
        initData();
    }
    /**
     * Refreshes the count, resets the list to empty, then refills it; the reset matters because
     * initUserList appends into the current list.
     */
    public void initData() {
        selectCount.setValue(SelectionManager.getSelectCount());
        items.setValue(new ArrayList<>());
        // 查询用户数据
        initUserList();
    }
    private void initUserList() {
        // The search text can still be unset here when only onStart has run.
        List<User> userCallList = model.findUserListInUi(searchText.getValue());
        List<MultiItemViewModel> itemList = new ArrayList<>();
        for (int i = 0; i < userCallList.size(); i++) {
            User user = userCallList.get(i);
            // 检查用户是否已被默认选择
            if (SelectionManager.isDefaultSelectedUser(user)) {
                user.selectedDefault = true;
            }
            // With three users, index 0 gets isStart and index 2 gets isEnd; a single user gets
            // both.
            boolean isStart = (i == 0);
            boolean isEnd = (i == userCallList.size() - 1);
            FrequentUserItemViewModel itemVM = new FrequentUserItemViewModel(this);
            itemVM.initData(user);
            itemVM.isStart.setValue(isStart);
            itemVM.isEnd.setValue(isEnd);
            itemList.add(itemVM);
        }
        List<MultiItemViewModel> currentList = items.getValue();
        // Inserting at index 0 of the list just emptied by initData leaves it equal to itemList;
        // setValue then notifies observers with the same list instance.
        currentList.addAll(0, itemList);
        items.setValue(currentList);
    }

    /**
     * 点击了发送
     */
    public void onSendClick() {
        finish();
    }

    /**
     * 点击了全选
     */
    public void onSelectAllClick() {
        // isSelectAll starts false, so the unboxing never meets null; a false value flips to true
        // and selects every row, and true flips to false and clears them.
        isSelectAll.setValue(!isSelectAll.getValue());
        if(isSelectAll.getValue()) {
            selectAll();
        } else {
            unselectAll();
        }
        // The count is read again from SelectionManager after the rows change, not counted here.
        selectCount.setValue(SelectionManager.getSelectCount());
    }
    /**
     * 全选
     */
    private void selectAll() {
        // Only user rows are selected; rows of any other type are skipped.
        for (MultiItemViewModel item : items.getValue()) {
            if (item instanceof FrequentUserItemViewModel) {
                FrequentUserItemViewModel viewModel = (FrequentUserItemViewModel) item;
                viewModel.select();
            }
        }
    }

    /**
     * 全不选
     */
    private void unselectAll() {
        // Clears both department-group rows and user rows.
        for (MultiItemViewModel item : items.getValue()) {
            if (item instanceof DepartmentGroupItemViewModel) {
                DepartmentGroupItemViewModel viewModel = (DepartmentGroupItemViewModel) item;
                viewModel.unselect();
            } else if (item instanceof FrequentUserItemViewModel) {
                FrequentUserItemViewModel viewModel = (FrequentUserItemViewModel) item;
                viewModel.unselect();
            }
        }
    }

    /**
     * 点击了已选
     */
    public void onSelectedClick(View v) {
        // routerApi comes from the base class.
        routerApi.startSelectedActivity(v.getContext());
    }
}
