/*
 * Backs one department shortcut row of the contacts list. It keeps the department and its selected
 * flag as LiveData for the row layout and opens the department screen on a tap. In select mode it
 * toggles the department and its users in the shared SelectionManager state, then pushes the new
 * total to the parent's selectCount.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public class ContactsShortcutItemViewModel extends MultiItemViewModel<ContactsViewModel, Department> {
    public MutableLiveData<Department> department = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    /**
     * Left null by the constructor; the parent sets isStart and isEnd from the row's position
     * right after initData.
     */
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public ContactsShortcutItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_shortcut);
    }

    @Override
    public void initData(Department data) {
        department.setValue(data);
        // Reads back the shared selection, so a rebuilt row shows a department chosen earlier as
        // selected.
        isSelected.setValue(SelectionManager.isSelectedDepart(data.realmGet$id()));
    }

    public void onClick(View view) {
        routerApi.startDepartmentActivity2(view.getContext(), department.getValue().realmGet$id(), viewModel.isSelectMode.getValue(), false);
    }

    public void onSelectClick() {
        // The flag is flipped first, so the branch below acts on the new state.
        isSelected.setValue(!isSelected.getValue());
        if (isSelected.getValue()) {
            // Selecting a shortcut first clears the group row of this department's top department,
            // which unselectTopDepart finds.
            viewModel.unselectTopDepart(department.getValue());
            // The count is refreshed only in the completion callback, after the model has added
            // the department and its users.
            viewModel.model.selectDepartAndUsers(department.getValue().realmGet$id()).onComplete(() -> {
                viewModel.selectCount.setValue(SelectionManager.getSelectCount());
            });
        } else {
            viewModel.model.unselectDepartAndUsers(department.getValue().realmGet$id()).onComplete(() -> {
                viewModel.selectCount.setValue(SelectionManager.getSelectCount());
            });
        }
    }

    /**
     * Called from the parent's unselectShortcutDepart; it updates SelectionManager directly and
     * leaves selectCount untouched.
     */
    public void unselect() {
        isSelected.setValue(false);
        SelectionManager.unselectDepartAndUsers(department.getValue().realmGet$id());
    }
}
