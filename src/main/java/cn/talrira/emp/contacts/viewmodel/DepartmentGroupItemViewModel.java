/*
 * Represents one department row in DepartmentViewModel's list, showing its shortcut mark,
 * selection state and staff count. initData reads the mark from the parent's model and the
 * selection from SelectionManager. Clicks route back to the parent, either opening this department
 * or updating the shortcut or selection through the model. onSelectClick goes through the model
 * and refreshes the parent's selectCount when done, whereas select and unselect write to
 * SelectionManager directly and leave selectCount untouched.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.callback.IActionWithError;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;

public class DepartmentGroupItemViewModel
    extends MultiItemViewModel<DepartmentViewModel, Department> {

  //config server
  private final ServerConfig serverConfig = new ServerConfig();
  public MutableLiveData<Department> department = new MutableLiveData<>();
  public MutableLiveData<Boolean> isMarked = new MutableLiveData<>(false);
  public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
  public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
  public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
  /**
   * Read once from ServerConfig, with true passed as the default.
   */
  public MutableLiveData<Boolean> markedVisible =
      new MutableLiveData<>(serverConfig.getBoolean("function_list.contactDeptShortcut", true));

  public DepartmentGroupItemViewModel(DepartmentViewModel viewModel) {
    super(viewModel, R.layout.item_department_group);
  }

  @Override
  public void initData(Department department) {
    this.department.setValue(department);
    isMarked.setValue(viewModel.model.isMarked(department.realmGet$id()));
    isSelected.setValue(SelectionManager.isSelectedDepart(department.realmGet$id()));
  }

  public void onGroupClick() {
    // Reloads the parent with this department's id, keeping the parent's current select mode.
    viewModel.initData(department.getValue().realmGet$id(), viewModel.isSelectMode.getValue());
  }

  public void onMarkerClick() {
    // The mark flips before the request completes, and onError flips it back. A refresh event is
    // posted right away and again on failure.
    isMarked.setValue(!isMarked.getValue());
    viewModel.model.updateShortcut(department.getValue().realmGet$id(), isMarked.getValue())
        .onComplete(new IActionWithError() {
          @Override public void onSuccess() {

          }

          @Override public void onError(Throwable e) {
            isMarked.setValue(!isMarked.getValue());
            LiveEventBus.get("KEY_CONTACTS_REFRESH").post(null);
          }
        });
    LiveEventBus.get("KEY_CONTACTS_REFRESH").post(null);
  }

  public void onSelectClick() {
    isSelected.setValue(!isSelected.getValue());
    if (isSelected.getValue()) {
      viewModel.model.selectDepartAndUsers(department.getValue().realmGet$id())
          .onComplete(() -> viewModel.selectCount.setValue(SelectionManager.getSelectCount()));
    } else {
      viewModel.model.unselectDepartAndUsers(department.getValue().realmGet$id())
          .onComplete(() -> viewModel.selectCount.setValue(SelectionManager.getSelectCount()));
    }
  }

  public void select() {
    isSelected.setValue(true);
    SelectionManager.selectDepartAndUsers(department.getValue().realmGet$id());
  }

  public void unselect() {
    isSelected.setValue(false);
    SelectionManager.unselectDepartAndUsers(department.getValue().realmGet$id());
  }

  public String getStaffNum() {
    boolean contactShowCount = new ServerConfig().getBoolean("function_list.address_book_online", false);
    boolean showTotal = new ServerConfig().getBoolean("function_list.address_book_count",false);
    // The string starts at length 2. With online 3 and total 10 it becomes "( 3/10 )", with the
    // total alone "( 10 )", and with neither flag it stays "( ", so an empty string is returned.
    String res =  "( ";
    //在线人数
    if (contactShowCount && BuildConfigUtil.getBoolean("contactShowOnlineNum",false)) {
      res += department.getValue().realmGet$allOnlineNum() + (showTotal ? "/" : " )");
    }
    if (showTotal) {
      res += department.getValue().realmGet$allStaffNum() + " )";
    }

    return res.length() > 2 ? res : "";
  }


}
