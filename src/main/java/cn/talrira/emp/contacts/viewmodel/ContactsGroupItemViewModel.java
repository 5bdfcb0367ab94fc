/*
 * List row for one department in the contacts screen. initData stores the department and reads
 * whether it is already selected from SelectionManager. onSelectClick flips the selection, drops
 * any shortcut entry for that department when selecting, and asks the model to select or unselect
 * the department with its users, then refreshes the parent's selectCount. getStaffNum builds the
 * count suffix shown after the name from server and build flags.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;

public class ContactsGroupItemViewModel extends MultiItemViewModel<ContactsViewModel, Department> {
    public MutableLiveData<Department> department = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    public ContactsGroupItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_group);
    }

    public void initData(Department department) {
        this.department.setValue(department);
        // Selection state comes from SelectionManager by department id, so rebinding a row shows
        // the current choice.
        this.isSelected.setValue(SelectionManager.isSelectedDepart(department.getId()));
    }

    public void onClick(View v) {
        routerApi.startDepartmentActivity(v.getContext(), getItemId(), viewModel.isSelectMode.getValue());
    }

    public void onSelectClick() {
        // isSelected starts as false, so getValue never returns null here.
        isSelected.setValue(!isSelected.getValue());
        // 删除快捷选项中的关联的部门
        if (isSelected.getValue()) {
            viewModel.unselectShortcutDepart(this.department.getValue());
            // The count is refreshed only in onComplete, after the model has finished its work.
            viewModel.model.selectDepartAndUsers(this.department.getValue().getId()).onComplete(() -> {
                viewModel.selectCount.setValue(SelectionManager.getSelectCount());

            });
        } else {
            viewModel.model.unselectDepartAndUsers(this.department.getValue().getId()).onComplete(() -> {
                viewModel.selectCount.setValue(SelectionManager.getSelectCount());

            });
        }
    }

    /**
     * Unlike onSelectClick, this calls SelectionManager directly and leaves selectCount unchanged.
     */
    public void unselect() {
        isSelected.setValue(false);
        SelectionManager.unselectDepartAndUsers(department.getValue().getId());

    }

    /**
     * Online count needs both the server switch and the build flag, while the total needs only the
     * server switch. With 5 online and 20 staff this gives "( 5/20 )", "( 5 )" or "( 20 )".
     */
    public String getStaffNum() {
        String ret = "( ";
        ServerConfig serverConfig = new ServerConfig();
        boolean isShowOnlineNum = serverConfig.getBoolean("function_list.address_book_online", false) && BuildConfigUtil.getBoolean("contactShowOnlineNum", false);
        boolean isShowCount = serverConfig.getBoolean("function_list.address_book_count", false);
        if (isShowOnlineNum) {
            ret += department.getValue().getAllOnlineNum() + (isShowCount ? "/" : " )");
        }
        if (isShowCount) {
            ret += department.getValue().getAllStaffNum() + " )";
        }
        // With both counts off, ret is still the two-character "( ", so an empty string is
        // returned.
        return ret.length() > 2 ? ret : "";

    }
}
