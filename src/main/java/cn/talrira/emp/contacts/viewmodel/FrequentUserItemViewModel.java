/*
 * Backs one row in the frequent contacts list, holding a User plus bindable selection, avatar
 * placeholder and divider flags. initData copies the selection state from the shared
 * SelectionManager and the selectedDefault flag from the User. A tap always opens the person's
 * details. A long tap outside select mode offers a single delete, which removes the frequent entry
 * through the parent's model and then reloads the parent. Select toggles write to SelectionManager
 * and refresh the parent's selectCount from its total.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.ServerConfig;

import java.util.ArrayList;

/**
 * @Description 常用联系人条目
 */
public class FrequentUserItemViewModel extends MultiItemViewModel<FrequentViewModel, User> {

    /**
     * 用户对象
     */
    public MutableLiveData<User> user = new MutableLiveData<>();

    /**
     * 是否已选中
     */
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);

    /**
     * 默认图
     */
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(cn.talrira.emp.mvvm.R.drawable.emp_image_placeholder_null);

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

    public FrequentUserItemViewModel(FrequentViewModel viewModel) {
        super(viewModel, R.layout.item_frequent_user);
    }

    @Override
    public void initData(User entity) {
        this.user.setValue(entity);
        this.isSelected.setValue(SelectionManager.isSelectedUser(entity));
        this.selectedDefault.setValue(entity.selectedDefault);
        // Gender is compared case-insensitively, and anything else, null included, gets the empty
        // placeholder.
        this.placeHolderHead.setValue("MALE".equalsIgnoreCase(entity.realmGet$gender()) ? cn.talrira.emp.mvvm.R.drawable.default_avatar_male :
                "FEMALE".equalsIgnoreCase(entity.realmGet$gender()) ? cn.talrira.emp.mvvm.R.drawable.default_avatar_female :
                        cn.talrira.emp.mvvm.R.drawable.emp_image_placeholder_null);
    }

    public void onUserClick(View view) {
        // There is no select-mode check here, so a tap opens details in both modes.
        routerApi.startPersonalDetailsActivity(view.getContext(), this.user.getValue().realmGet$id());
    }

    public boolean onUserLongClick(View view) {
        //处于选择模式则不需要弹
        if (Boolean.TRUE.equals(viewModel.isSelectMode.getValue())) {
            return true;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add("删除");
        // The menu has one entry, so only position 0 is handled.
        viewModel.showFlexPopWindow(view, list, new BaseViewModel.OnFlexPopWindowItemClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    // Deletion uses realmGet$userId, while onUserClick opens details by
                    // realmGet$id.
                    viewModel.model.deleteFrequentVisit(user.getValue().realmGet$userId());
                    viewModel.toastSuccess("已删除");
                    // Reloads the parent after the delete and the toast so that its list is
                    // rebuilt from the model.
                    viewModel.initData();
                }
            }
        });
        // Returning true consumes the long tap on both paths.
        return true;
    }

    /**
     * 选择点击事件
     */
    public void onSelectClick() {

        // A default-selected user can't be toggled, so the tap changes nothing, not even the
        // count.
        if (user.getValue().selectedDefault) {
            return;
        }

        this.isSelected.setValue(!this.isSelected.getValue());
        if (isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        // The count is the whole SelectionManager total, not only this list's rows.
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    /**
     * 选中操作
     */
    public void select() {
        // select and unselect set the state without the selectedDefault check and leave
        // selectCount to the caller.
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

    public int onLineMarkVisible() {
        // A new ServerConfig is built on each call, and the marker shows only when the flag is
        // set; it defaults to hidden.
        ServerConfig serverConfig = new ServerConfig();
        return serverConfig.getBoolean("function_list.address_book_online", false) ? View.VISIBLE : View.GONE;
    }

    public Drawable onLineMarkBackground() {
        // Picks the online or offline ring from isOnline and loads it through the Application
        // context.
        return this.user.getValue().isOnline() ? viewModel.getApplication().getDrawable(R.drawable.ui_avatar_online) : viewModel.getApplication().getDrawable(R.drawable.ui_avatar_outline);
    }
}
