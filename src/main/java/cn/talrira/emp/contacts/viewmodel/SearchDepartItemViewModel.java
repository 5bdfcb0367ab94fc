/*
 * Department row in the contacts search results. The two-argument initData stores the department,
 * reads its selection state from SelectionManager, and asks the model for the name with the
 * keyword highlighted. Tapping the row opens the department screen, while the select toggle marks
 * or clears the department and its users through the model and then refreshes the parent's
 * selectCount.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public class SearchDepartItemViewModel extends MultiItemViewModel<SearchViewModel, Department> {
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);

    public MutableLiveData<Department> department = new MutableLiveData<>();

    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);

    public MutableLiveData<String> deptName = new MutableLiveData<>();

    public SearchDepartItemViewModel(SearchViewModel viewModel) {
        super(viewModel, R.layout.item_search_depart);
    }

    public void initData(Department data, String keyword) {
        this.department.setValue(data);

        isSelected.setValue(SelectionManager.isSelectedDepart(data.realmGet$id()));

        deptName.setValue(viewModel.model.highlightSearchText(data.realmGet$name(), keyword));
    }

    /**
     * Left empty on purpose: rows must be filled through the overload that takes a keyword, or
     * department stays unset.
     */
    @Override
    public void initData(Department data) {
    }

    public void onDepartmentClick(View view) {
        routerApi.startDepartmentActivity(view.getContext(), department.getValue().realmGet$id(), viewModel.isSelectMode.getValue());
    }

    public void onSelectClick() {
        // The flag flips before the model call, so the checkbox updates at once, while selectCount
        // is refreshed only when the model reports completion.
        isSelected.setValue(!isSelected.getValue());
        if (isSelected.getValue()) {
            viewModel.model.selectDepartAndUsers(department.getValue().realmGet$id())
                    .onComplete(() -> viewModel.selectCount.setValue(SelectionManager.getSelectCount()));
        } else {
            viewModel.model.unselectDepartAndUsers(department.getValue().realmGet$id())
                    .onComplete(() -> viewModel.selectCount.setValue(SelectionManager.getSelectCount()));
        }
    }
}
