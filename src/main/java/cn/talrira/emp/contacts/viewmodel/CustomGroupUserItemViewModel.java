/*
 * Row model for one member on the group edit screen, built from a department and user pair.
 * initData fills the display values: the department name, optionally joined with the duty, the
 * selection state from SelectionManager and a gender-based placeholder avatar. A tap opens the
 * user's profile, and a long press sends the userId to the parent's delete dialog event. Select
 * taps toggle the user in SelectionManager and refresh the parent's count.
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
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.ServerConfig;

import org.apache.commons.lang3.StringUtils;

public class CustomGroupUserItemViewModel extends MultiItemViewModel<CustomGroupAddViewModel, Pair<Department, User>> {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<String> dutyName = new MutableLiveData<>();
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    /**
     * 是否被选中
     */
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    /**
     * 是否为列表的第一个
     */
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    /**
     * 是否为列表的最后一个
     */
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    /** 必选中 */
    public MutableLiveData<Boolean> selectedDefault = new MutableLiveData<>(false);

    public CustomGroupUserItemViewModel(CustomGroupAddViewModel viewModel) {
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_custom_group_user);
    }

    @Override
    public void initData(Pair<Department, User> dataSource) {
        Department dept = dataSource.first;
        User u = dataSource.second;
        user.setValue(u);
        // Department "Sales" with duty "Manager" shows "Sales - Manager"; a blank duty leaves just
        // "Sales".
        dutyName.setValue(dept.realmGet$name());
        if (StringUtils.isNotBlank(u.realmGet$dutyName())) {
            dutyName.setValue(dutyName.getValue() + " - " + u.realmGet$dutyName());
        }
        isSelected.setValue(SelectionManager.isSelectedUser(u));
        selectedDefault.setValue(u.selectedDefault);
        // MALE and FEMALE match case-insensitively; any other gender, including null, falls back
        // to the empty placeholder.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(u.realmGet$gender()) ? R.drawable.default_avatar_male : ("FEMALE".equalsIgnoreCase(u.realmGet$gender()) ? R.drawable.default_avatar_female : R.drawable.emp_image_placeholder_null));
    }

    /**
     * 进入联系人资料页
     *
     * @param view
     */
    public void onUserClick(View view) {
        routerApi.startPersonalDetailsActivity(view.getContext(), user.getValue().realmGet$id());
    }

    public Boolean onUserLongClick(View v) {
        // Sends userId rather than id, because deleteMember compares userId.
        String id = user.getValue().realmGet$userId();
        viewModel.openDeleteDialogEvent.setValue(id);
        return false;
    }

    public void onSelectClick() {
        // check if user required
        if (user.getValue().selectedDefault) {
            return;
        }
        // The flag flips first and the SelectionManager call follows its new value, keeping both
        // in step. The parent count is then reread from SelectionManager.
        isSelected.setValue(!isSelected.getValue());
        if (isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    /**
     * select and unselect set the state directly. They skip the default-selection check and leave
     * the parent's selectCount unchanged.
     */
    public void select() {
        isSelected.setValue(true);
        SelectionManager.selectUser(user.getValue());
    }

    public void unselect() {
        isSelected.setValue(false);
        SelectionManager.unselectUser(user.getValue());
    }

    public int onLineMarkVisible() {
        // The online mark shows only when the server config flag function_list.address_book_online
        // is true; a missing flag counts as false.
        if (new ServerConfig().getBoolean("function_list.address_book_online", false)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public Drawable onLineMarkBackground() {
        // Online users get the ui_avatar_online drawable, and all others get ui_avatar_outline.
        if (user.getValue().isOnline()) {
            return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online);
        }
        return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
    }
}
