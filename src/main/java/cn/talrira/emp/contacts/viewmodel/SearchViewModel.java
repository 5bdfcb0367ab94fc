/*
 * Runs the contacts search screen. initData(text, isSelect) stores the query and mode, then
 * rebuilds the result list, which onStart also does each time the screen starts. The list holds
 * user rows first and department rows after, each built from the model's lookups and flagged as
 * first or last within its group. selectCount mirrors SelectionManager and is refreshed both here
 * and by user rows when they toggle.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.SearchModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class SearchViewModel extends BaseViewModel<SearchModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelectMode = new MutableLiveData<>(false);
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);

    @Inject
    public SearchViewModel(Application application, SearchModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        initData();
    }

    public void initData(String text, boolean isSelect) {
        searchText.setValue(text);
        isSelectMode.setValue(isSelect);
        initData();
    }

    /**
     * Resets the list to empty before searching, so a blank or null query shows an empty list
     * rather than old results. doSearch relies on this value being a mutable list it can add to.
     */
    public void initData() {
        selectCount.setValue(SelectionManager.getSelectCount());
        items.setValue(new ArrayList<>());


        if (StringUtils.isNotBlank(searchText.getValue())) {
            doSearch(searchText.getValue());
        }
    }
    
    /**
     * Works on the list already held by items: users are inserted at index 0 and departments are
     * appended after them. setValue is called again so observers see the change. Example: 2 users
     * and 1 department give [user, user, dept].
     */
    private void doSearch(String text) {
        List<User> userList = model.findUserList(text);
        List<MultiItemViewModel> userViewModelsList = items.getValue();
        userViewModelsList.addAll(0, handleUserList(userList));
        List<Department> departmentList = model.findDepartmentList(text);
        userViewModelsList.addAll(handleDeptList(departmentList));
        items.setValue(userViewModelsList);
    }

    private List<MultiItemViewModel> handleUserList(List<User> userList) {
        List<MultiItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);

            // Marks users that SelectionManager reports as default-selected before the row is
            // built, so the row reads selectedDefault and refuses to toggle them.
            if (SelectionManager.isDefaultSelectedUser(user)) {
                user.selectedDefault = true;
            }

            // With one user, index 0 is both the first and the last, so a single row gets both
            // flags set to true.
            boolean isStart = i == 0;
            boolean isEnd = i == userList.size() - 1;
            SearchUserItemViewModel searchUserItemViewModel = new SearchUserItemViewModel(this);
            searchUserItemViewModel.initData(user, searchText.getValue());
            searchUserItemViewModel.isStart.setValue(isStart);
            searchUserItemViewModel.isEnd.setValue(isEnd);
            list.add(searchUserItemViewModel);
        }
        return list;
    }

    private List<MultiItemViewModel> handleDeptList(List<Department> deptList) {
        List<MultiItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < deptList.size(); i++) {
            Department dept = deptList.get(i);
            boolean isStart = i == 0;
            boolean isEnd = i == deptList.size() - 1;
            SearchDepartItemViewModel searchDepartItemViewModel = new SearchDepartItemViewModel(this);
            searchDepartItemViewModel.initData(dept, searchText.getValue());
            searchDepartItemViewModel.isStart.setValue(isStart);
            searchDepartItemViewModel.isEnd.setValue(isEnd);
            list.add(searchDepartItemViewModel);
        }
        return list;
    }

    public void onSendClick() {
        finish();
    }

    public void onSelectedClick(View view) {
        routerApi.startSelectedActivity(view.getContext());
    }
}
