/*
 * Header item for a department in DepartmentViewModel's navigation path; clicking it trims
 * departIdStack and reloads the parent at that department.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.ItemViewModel;

public class DepartmentHeaderViewModel extends ItemViewModel<DepartmentViewModel> {
  public MutableLiveData<Department> department = new MutableLiveData<>();
  public MutableLiveData<Boolean> isLast = new MutableLiveData<>(false);

  public DepartmentHeaderViewModel(DepartmentViewModel viewModel) {
    super(viewModel, R.layout.view_department_header);
    isLast.setValue(false);
  }

  public void onDepartClick() {
    String id = department.getValue().realmGet$id();
    // Pops pos - 1 entries: if search returns 3, two are popped, and a result of 1 or below pops
    // nothing.
    int pos = viewModel.departIdStack.search(id);
    for (int i = 1; i < pos; i++) {
      viewModel.departIdStack.pop();
    }

    viewModel.initData(department.getValue().realmGet$id(), viewModel.isSelectMode.getValue());
  }
}
