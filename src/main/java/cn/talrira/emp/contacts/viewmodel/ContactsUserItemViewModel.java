/*
 * Backs one recent-visit user row. initData picks a subtitle from the user's duty, department and
 * signature under server config switches, reads the selection and default-selected state, and
 * picks an avatar placeholder by gender. A tap opens the user's details or, in select mode,
 * toggles the user in SelectionManager and republishes the parent's selectCount. A long press
 * outside select mode offers a one-entry menu that deletes the visit and rebuilds the parent list.
 * The online mark's visibility comes from config and its background from the user's online flag.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.ServerConfig;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ContactsUserItemViewModel extends MultiItemViewModel<ContactsViewModel, Pair<Department, User>> {
    public MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Subtitle text; it stays null when none of the three fields qualifies.
     */
    public MutableLiveData<String> dutyName = new MutableLiveData<>();
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    /**
     * Mirrors User.selectedDefault; onSelectClick refuses to toggle such users.
     */
    public MutableLiveData<Boolean> selectedDefault = new MutableLiveData<>(false);

    public ContactsUserItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_contacts_recent_visit_user);
    }

    @Override
    public void initData(Pair<Department, User> data) {
        ServerConfig serverConfig = new ServerConfig();
        Department department = data.first;
        User user = data.second;
        this.user.setValue(user);
        // The first match wins: duty, then department, then signature. Each is used only if its
        // switch, which defaults to true, is on and its text is not blank.
        if (serverConfig.getBoolean("user_show_info.show_duty",true)&&StringUtils.isNotBlank(user.realmGet$dutyName())){
            dutyName.setValue(user.realmGet$dutyName());
        }else if (serverConfig.getBoolean("user_show_info.show_department",true)&&StringUtils.isNotBlank(user.realmGet$deptName())){
            dutyName.setValue(user.realmGet$deptName());
        }else if (serverConfig.getBoolean("user_show_info.show_signature",true)&&StringUtils.isNotBlank(user.realmGet$signature())){
            dutyName.setValue(user.realmGet$signature());
        }
        // When both duty and department qualify, this overrides the choice above. For example,
        // department "Sales" and duty "Manager" give "Sales-Manager".
        if (serverConfig.getBoolean("user_show_info.show_duty",true)&&StringUtils.isNotBlank(user.realmGet$dutyName())&&serverConfig.getBoolean("user_show_info.show_department",true)&&StringUtils.isNotBlank(user.realmGet$deptName())){
            dutyName.setValue(user.realmGet$deptName()+"-"+user.realmGet$dutyName());
        }
        isSelected.setValue(SelectionManager.isSelectedUser(user));
        selectedDefault.setValue(user.selectedDefault);
        // The gender match ignores case; any other value, or null, falls back to the empty
        // placeholder.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_male : "FEMALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_female : R.drawable.emp_image_placeholder_null);
    }

    public void onUserClick(View view) {
        // Outside select mode a tap opens the details screen; inside it, the tap acts like the
        // select box.
        if (!viewModel.isSelectMode.getValue()) {
            routerApi.startPersonalDetailsActivity(view.getContext(), user.getValue().realmGet$id());
        } else {
            onSelectClick();
        }
    }

    public boolean onUserLongClick(View view) {
        // In select mode the press is marked handled without showing a menu.
        if (Boolean.TRUE.equals(viewModel.isSelectMode.getValue())) {
            return true;
        }
        ArrayList<String> menuList = new ArrayList<>();
        menuList.add("删除");
        viewModel.showFlexPopWindow(view, menuList, new BaseViewModel.OnFlexPopWindowItemClick() {

            @Override
            public void onClick(int position) {
                // The menu has only entry 0. After the deletion, initData rebuilds the whole list
                // from the stores.
                if (position == 0) {
                    viewModel.model.deleteRecentVisit(user.getValue().realmGet$userId());
                    viewModel.toastSuccess("已删除");
                    viewModel.initData();
                }
            }
        });

        return true;
    }

    public void onSelectClick() {
        // Default-selected users stay selected, so the tap is ignored.
        if (user.getValue().selectedDefault) {
            return;
        }
        isSelected.setValue(!isSelected.getValue());
        if (isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        // The count is recomputed from SelectionManager rather than adjusted by one.
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    /**
     * select and unselect change the row and the shared state but do not update selectCount.
     */
    public void select() {
        isSelected.setValue(true);
        SelectionManager.selectUser(user.getValue());
    }

    public void unselect() {
        isSelected.setValue(false);
        SelectionManager.unselectUser(user.getValue());
    }
    /**
     * The config is read on every call; with no setting, the mark is hidden.
     */
    public int onLineMarkVisible() {
        ServerConfig serverConfig = new ServerConfig();
        if (serverConfig.getBoolean("function_list.address_book_online", false)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }
    /**
     * Needs user to have been set by initData; it picks one of two drawables by the online flag.
     */
    public Drawable onLineMarkBackground() {
        if(user.getValue().isOnline()){
            return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online);
        }else {
            return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
        }
    }
}
