/*
 * Backs one person row in a department listing, built by DepartmentViewModel from a (department,
 * user) pair. initData fills the bound LiveData fields once: a subtitle chosen by server config
 * flags, the current selection state from the shared SelectionManager, and a gender-based default
 * avatar. A tap either opens the person's details or, in the parent's select mode, toggles the
 * user in SelectionManager and pushes the new total to the parent's selectCount. The remaining
 * getters read ServerConfig on each call to decide what the right-hand text and the online marker
 * show.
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

/**
 * @Description 部门人员列表条目
 */
public class DepartmentUserItemViewModel extends MultiItemViewModel<DepartmentViewModel, Pair<Department, User>> {

    /**
     * 用户对象
     */
    public MutableLiveData<User> user = new MutableLiveData<>();

    /**
     * 职务名称
     */
    public MutableLiveData<String> dutyName = new MutableLiveData<>();

    /**
     * 是否已选中
     */
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);

    /**
     * 默认图
     */
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);

    /**
     * 首部，隐藏顶部分割线
     */
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);

    /**
     * 尾部
     */
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);

    /**
     * 是否默认选择
     */
    public MutableLiveData<Boolean> selectedDefault = new MutableLiveData<>(false);

    /**
     * One ServerConfig per row, read by initData and by the right-text and online-marker getters.
     */
    private ServerConfig serverConfig = new ServerConfig();

    public DepartmentUserItemViewModel(DepartmentViewModel viewModel) {
        // The row layout comes from the contacts module's R, while the placeholder defaults above
        // use the mvvm module's R.
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_department_user);
    }

    @Override
    public void initData(Pair<Department, User> entity) {
        // The department half of the pair is not used by this method.
        Department department = entity.first;
        User userEntity = entity.second;
        this.user.setValue(userEntity);

        // The first branch whose flag is on (each flag defaults to true) and whose field is
        // non-blank sets the subtitle, checked in the order duty, department, signature. If none
        // match, dutyName keeps its earlier value, which is null for a new row.
        if (serverConfig.getBoolean("user_show_info.show_duty", true) && StringUtils.isNotBlank(userEntity.realmGet$dutyName())) {
            this.dutyName.setValue(userEntity.realmGet$dutyName());
        } else if (serverConfig.getBoolean("user_show_info.show_department", true) && StringUtils.isNotBlank(userEntity.realmGet$deptName())) {
            this.dutyName.setValue(userEntity.realmGet$deptName());
        } else if (serverConfig.getBoolean("user_show_info.show_signature", true) && StringUtils.isNotBlank(userEntity.realmGet$signature())) {
            this.dutyName.setValue(userEntity.realmGet$signature());
        }

        // When both duty and department may be shown and both are non-blank, this overrides the
        // duty-only subtitle with both joined, e.g. deptName "R&D" and dutyName "Engineer" give
        // "R&D-Engineer".
        if (serverConfig.getBoolean("user_show_info.show_duty", true) && StringUtils.isNotBlank(userEntity.realmGet$dutyName()) && serverConfig.getBoolean("user_show_info.show_department", true) && StringUtils.isNotBlank(userEntity.realmGet$deptName())) {
            this.dutyName.setValue(userEntity.realmGet$deptName() + "-" + userEntity.realmGet$dutyName());
        }

        // Selection comes from SelectionManager rather than a per-row default, so rebuilding the
        // row keeps a choice made earlier.
        this.isSelected.setValue(SelectionManager.isSelectedUser(userEntity));
        // Copies the flag that DepartmentViewModel.initUserList sets on the User for
        // default-selected users.
        this.selectedDefault.setValue(userEntity.selectedDefault);
        // Gender is matched case-insensitively, and any other value, including null, falls back to
        // the empty placeholder.
        this.placeHolderHead.setValue("MALE".equalsIgnoreCase(userEntity.realmGet$gender()) ? R.drawable.default_avatar_male :
                "FEMALE".equalsIgnoreCase(userEntity.realmGet$gender()) ? R.drawable.default_avatar_female :
                        R.drawable.emp_image_placeholder_null);

    }

    public void onUserClick(View view) {
        // Outside select mode a tap opens the person's details by id; in select mode it acts like
        // the checkbox.
        if (!viewModel.isSelectMode.getValue()) {
            routerApi.startPersonalDetailsActivity(view.getContext(), this.user.getValue().realmGet$id());
        } else {
            onSelectClick();
        }
    }

    /**
     * 选择点击事件
     */
    public void onSelectClick() {

        // A user flagged selectedDefault can't be toggled, so the tap changes nothing, not even
        // selectCount. The check reads the User field, not the selectedDefault LiveData.
        if (user.getValue().selectedDefault) {
            return;
        }

        this.isSelected.setValue(!this.isSelected.getValue());
        if (isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        // The count is the whole SelectionManager total, not just this page's rows.
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    /**
     * 选中操作
     */
    public void select() {
        // Unlike onSelectClick, select and unselect skip the selectedDefault check and leave
        // selectCount alone; DepartmentViewModel's select-all sets the count once after its loop.
        this.isSelected.setValue(true);
        SelectionManager.selectUser(user.getValue());
    }

    /**
     * 取消选中操作
     */
    public void unselect() {
        this.isSelected.setValue(false);
        SelectionManager.unselectUser(user.getValue());
    }

    public int onListRightVisible() {
        // An empty config value hides the right-hand text. Any non-empty value shows the view,
        // even a value for which getListRightContent returns "".
        String rightContent = serverConfig.getString("user_show_info.show_mail_list_right", "");

        return rightContent.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public String getListRightContent() {
        String rightContent = serverConfig.getString("user_show_info.show_mail_list_right", "");

        // Only "mobile", "phone" and "email", matched exactly and case-sensitively, pick a user
        // field; any other value yields "".
        if (rightContent.isEmpty()) {
            return "";
        }else if (rightContent.equals("mobile")) {
            return user.getValue().realmGet$mobile();
        } else if(rightContent.equals("phone")) {
            return user.getValue().realmGet$phone();
        }else if(rightContent.equals("email")) {
            return user.getValue().realmGet$email();
        }

        return "";
    }

    public int onLineMarkVisible() {
        // The online marker stays hidden unless this config flag is set.
        return serverConfig.getBoolean("function_list.address_book_online", false) ? View.VISIBLE : View.GONE;
    }

    public Drawable onLineMarkBackground() {
        // Picks the online or offline avatar ring from the user's isOnline state and loads the
        // drawable through the Application context.
        return this.user.getValue().isOnline() ? viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online) : viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
    }
}
