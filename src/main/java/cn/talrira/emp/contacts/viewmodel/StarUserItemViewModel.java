/*
 * Row view model for one favorite user. initData fills the displayed fields, and the handlers open
 * details, toggle selection through SelectionManager, or delete the favorite through the parent's
 * model. Any change that alters the list calls the parent's initData, so the whole list is
 * rebuilt.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.view.recyclerview.IndexSortContentItemViewModel;
import cn.talrira.emp.service.callback.IActionWithError;

import com.zennotec.aphone.base.config.ServerConfig;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class StarUserItemViewModel extends IndexSortContentItemViewModel<StarContactsViewModel, User> {

    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
    /**
     * Holds the default placeholder until initData picks one by gender.
     */
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);

    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public StarUserItemViewModel(StarContactsViewModel viewModel) {
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_star_user);
    }

    @Override
    public void initData(User user) {
        this.user.setValue(user);
        // The description is the department name, with " - " and the duty name appended when the
        // duty is not blank; for example, Sales and Manager give "Sales - Manager".
        description.setValue(user.realmGet$deptName());
        if(StringUtils.isNotBlank(user.realmGet$dutyName())) {
            description.setValue(user.realmGet$deptName() + " - " + user.realmGet$dutyName());
        }
        // Gender is compared ignoring case. MALE and FEMALE pick their default avatars, and
        // anything else, including null, gets emp_image_placeholder_null.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_male
                : "FEMALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_female
                    : R.drawable.emp_image_placeholder_null);
    }

    public void onUserClick(View view) {
        routerApi.startPersonalDetailsActivity(view.getContext(), user.getValue().realmGet$id());
    }

    public boolean onUserLongClick(View view) {
        // In select mode the long press is consumed without showing the popup.
        if(Boolean.TRUE.equals(viewModel.isSelectMode.getValue())) {
            return true;
        }

        ArrayList<String> items = new ArrayList<>();
        items.add("删除");
        // The popup has a single entry, so only position 0 leads to onDeleteClick.
        viewModel.showFlexPopWindow(view, items, new BaseViewModel.OnFlexPopWindowItemClick() {
            @Override
            public void onClick(int position) {
                if(position == 0) {
                    onDeleteClick();
                }
            }
        });

        return true;
    }

    public void onDeleteClick() {
        // Fires closeEvent first, then starts the delete and rebuilds the list at once without
        // waiting for the result. If the delete fails, the list is rebuilt again from the model.
        closeEvent.call();
        viewModel.model.deleteFavorite(user.getValue().realmGet$id()).onComplete(new IActionWithError() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable throwable) {
                viewModel.initData();
            }
        });
        viewModel.initData();
    }

    @Override
    public String getIndexTitle() {
        // Uses the name as the index title; initData must set user before this is called.
        return user.getValue().realmGet$name();
    }

    @Override
    public void setIsStart(boolean isStart) {
        this.isStart.setValue(isStart);
    }
    @Override
    public void setIsEnd(boolean isEnd) {
        this.isEnd.setValue(isEnd);
    }

    public void onSelectClick() {
        // Flips the flag and mirrors it into SelectionManager. It then copies the shared count to
        // the parent so the parent's counter matches.
        isSelected.setValue(!isSelected.getValue());
        if(isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    public int onLineMarkVisible() {
        // The online mark shows only when the server flag function_list.address_book_online is
        // true; the flag defaults to false.
        if(new ServerConfig().getBoolean("function_list.address_book_online", false)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public Drawable onLineMarkBackground() {
        // Picks ui_avatar_online or ui_avatar_outline according to the user's isOnline state.
        if(user.getValue().isOnline()) {
            return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online);
        }
        return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
    }
}
