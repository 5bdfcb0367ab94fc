/*
 * Drives a department detail screen: initData reads a deptId from the extras, looks the department
 * up through DepartmentDetailsModel, and fills dept, isMarked and the shortcut button text. Menu
 * actions are emitted as SingleLiveEvent calls, which the view observes to open or close popups
 * and to create or add a contact from dept. Feature flags come from ServerConfig: favoriteEnable
 * is read once at construction, and onLineMarkVisible reads its flag on every call. loginService
 * is field-injected after construction, so initData checks it for null.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.model.DepartmentDetailsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.component.LoginService;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.ServerConfig;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DepartmentDetailsViewModel
    extends BaseViewModel<DepartmentDetailsModel> {

  //config server
  private final ServerConfig serverConfig = new ServerConfig();
  @Inject
  LoginService loginService;
  public AsyncMediatorLiveData<Department> dept = new AsyncMediatorLiveData<>();
  public MutableLiveData<Boolean> isMarked = new MutableLiveData<>();
  public MutableLiveData<JSONObject> userShowInfo = new MutableLiveData<>(new JSONObject());
  private String deptId;
  /**
   * These one-shot events deliver each call to the view once; the Void ones carry no data and only
   * signal a popup to open or close.
   */
  public SingleLiveEvent<String> callPhoneEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> openPopupMenuEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> openBottomPopWindowEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> closePopupMenuEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> openSavePopupMenuEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> closeSavePopupMenuEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Department> createContactEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Department> addContactEvent = new SingleLiveEvent<>();
  public MutableLiveData<String> signature = new MutableLiveData<>("填写工作签名");
  public MutableLiveData<String> dutyName = new MutableLiveData<>();

  public MutableLiveData<Boolean> haveNoRightToCheck =
      new MutableLiveData<>(false);
  public MutableLiveData<Boolean> topRightMenu = new MutableLiveData<>(false);
  //部门
  public final AsyncMediatorLiveData<List<MultiItemViewModel>> deptItems = new AsyncMediatorLiveData<>();
  public ItemBinding<MultiItemViewModel> itemBinding =
      ItemBindingUtils.of(BR.viewModel);

  /**
   * Read from ServerConfig once, when the view model is built, with false passed as the default.
   */
  public MutableLiveData<Boolean> favoriteEnable =
      new MutableLiveData<>(serverConfig.getBoolean("function_list.user_favorite_show", false));

  public MutableLiveData<String> favoriteBtnText =
      new MutableLiveData<>(getString(R.string.contacts_set_favorite));

  @Inject
  public DepartmentDetailsViewModel(Application application,
      DepartmentDetailsModel model) {
    super(application, model);
  }

  public void initData(JSONObject extra) {

    if (loginService != null) {
      userShowInfo.setValue(loginService.getUserShowInfoConfig());
    }

    // extra must hold a deptId. isMarked is filled before the lookup, so it is set even when the
    // department is missing.
    this.deptId = extra.getString("deptId");
    isMarked.setValue(model.isMarked(deptId));
    Department u = model.findDeptById(deptId);
    // A missing department is treated as lacking permission: haveNoRightToCheck is raised, and the
    // method returns before dept, topRightMenu and the button text are set.
    if (u == null) {
      u = new Department();
      haveNoRightToCheck.setValue(true);
      return;
    }
    dept.setValue(u);
    topRightMenu.postValue(showTopRightMenuButton());
    setFavoriteBtnText();
  }

  /**
   * 设置部门快捷方式按钮的文字
   */
  public void setFavoriteBtnText() {
    // Unboxes isMarked, so it must already hold a value, as initData ensures; calling this before
    // that would throw a NullPointerException.
    favoriteBtnText.setValue(isMarked.getValue() ? "删除部門快捷方式" : "设置部門快捷方式");
  }

  public boolean onNameLongClick() {
    return false;
  }

  /**
   * 展示右上角的按钮
   */
  public Boolean showTopRightMenuButton() {
    return true;
  }

  public void showBottomPopWindow() {
    openBottomPopWindowEvent.call();
  }

  /**
   * Closes the popup first, then flips isMarked, refreshes the button text and shows a toast
   * chosen by the new value. The change is kept in isMarked only; other listeners learn of it
   * through the payload-free KEY_STAR_CONTACTS_REFRESH event.
   */
  public void onFavoriteClick() {
    //先关闭菜单
    onCloseMenuClick();
    isMarked.setValue(!isMarked.getValue());
    setFavoriteBtnText();
    if (isMarked.getValue()) {
      toastMessage(getString(R.string.contacts_add_favorite));
    } else {
      toastMessage(getString(R.string.contacts_remove_favorite));
    }
    LiveEventBus.get("KEY_STAR_CONTACTS_REFRESH").post(null);
  }

  public boolean onEMailCopy() {
    return false;
  }

  public boolean onPhoneCopy() {
    return false;
  }

  public boolean onMobileCopy() {
    return true;
  }

  /**
   * Copies msg to the system clipboard and shows a success toast; the caller picks which text to
   * copy.
   */
  public void doTextCopy(String msg) {

    //复制到剪贴版
    ClipboardUtils.copyText(msg);
    //提示复制成功！
    toastSuccess(getString(R.string.contacts_copy_success));
  }

  public void onAddFriend() {

  }

  public void onCallPhone() {

  }

  /**
   * Closes the copy menu before asking for the save menu, so observers see the close first.
   */
  public void onSaveTo() {
    //菜单关闭
    closePopupMenuEvent.call();
    //展示保存的到通讯录的菜单
    openSavePopupMenuEvent.call();
  }

  public void onMobileClick() {
    //展示手机号复制的菜单
    openPopupMenuEvent.call();
  }

  public void onCloseMenuClick() {
    closePopupMenuEvent.call();
  }

  public void onCloseSaveMenuClick() {
    closeSavePopupMenuEvent.call();
  }

  /**
   * Passes the current dept, which is null if initData found no department, then closes the save
   * menu.
   */
  public void onCreateContact() {
    createContactEvent.setValue(dept.getValue());
    closeSavePopupMenuEvent.call();
  }

  public void onAddContact() {
    addContactEvent.setValue(dept.getValue());
    closeSavePopupMenuEvent.call();
  }

  public void onUserHeadClick(View view) {
    routerApi.startUserHeadActivity(view.getContext(), deptId);
  }

  /**
   * Reads the server flag on every call and maps it to a View visibility constant for data
   * binding.
   */
  public int onLineMarkVisible() {
    //在线状态显示
    if (serverConfig.getBoolean("function_list.address_book_online", false)) {
      return View.VISIBLE;
    } else {
      return View.GONE;
    }
  }
}
