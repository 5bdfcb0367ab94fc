/*
 * Backs one user row in the search results by turning a User into LiveData fields that the row
 * layout binds to. SearchViewModel constructs each row, calls initData(User, String) with the
 * current search text, then sets isStart and isEnd for the row's position. Selection state lives
 * in SelectionManager: toggling a row updates it and then refreshes the parent's selectCount. The
 * online mark is shown only when the server config flag function_list.address_book_online is true,
 * and its drawable follows User.isOnline.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.ServerConfig;

import org.apache.commons.lang3.StringUtils;

public class SearchUserItemViewModel extends MultiItemViewModel<SearchViewModel, User> {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<String> fullDeptName = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectedDefault = new MutableLiveData<>(false);
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();


    public SearchUserItemViewModel(SearchViewModel viewModel) {
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_search_user);
    }

    /**
     * Left empty because the row needs the search text, so SearchViewModel uses the two-argument
     * initData instead.
     */
    @Override
    public void initData(User item) {

    }

    /**
     * Fills every field from the item. Name and mobile first get the raw text, then are
     * overwritten with the model's highlighted version only when non-empty, so a null or empty
     * value is never passed to highlightSearchText.
     */
    public void initData(User item, String searchText) {
        user.setValue(item);
        isSelected.setValue(SelectionManager.isSelectedUser(item));
        fullDeptName.setValue(item.realmGet$fullDeptName());
        selectedDefault.setValue(item.selectedDefault);
        name.setValue(item.realmGet$name());
        mobile.setValue(item.realmGet$mobile());
        if (StringUtils.isNotEmpty(item.realmGet$name())) {
            name.setValue(viewModel.model.highlightSearchText(item.realmGet$name(), searchText));
        }
        if (StringUtils.isNotEmpty(item.realmGet$mobile())) {
            mobile.setValue(viewModel.model.highlightSearchText(item.realmGet$mobile(), searchText));
        }
        // The gender match ignores case: "male" or "Male" picks the male avatar and "female" the
        // female one. Any other value, including null, gets the empty placeholder.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(item.realmGet$gender()) ?
                R.drawable.default_avatar_male :
                ("FEMALE".equalsIgnoreCase(item.realmGet$gender()) ?
                R.drawable.default_avatar_female :
                R.drawable.emp_image_placeholder_null));
    }

    public void onUserClick(View view) {
        routerApi.startPersonalDetailsActivity(view.getContext(), user.getValue().realmGet$id());
    }

    /**
     * Default-selected users cannot be toggled. Otherwise the local flag is flipped first, and its
     * new value decides whether SelectionManager adds or removes the user, after which the parent
     * count is read again from the manager.
     */
    public void onSelectClick() {
        if (user.getValue().selectedDefault) {
            return;
        }
        isSelected.setValue(!isSelected.getValue());
        if (isSelected.getValue()) {
            SelectionManager.selectUser(user.getValue());
        } else {
            SelectionManager.unselectUser(user.getValue());
        }
        viewModel.selectCount.setValue(SelectionManager.getSelectCount());
    }

    public int onLineMarkVisible() {
        return new ServerConfig().getBoolean("function_list.address_book_online", false) ? View.VISIBLE : View.GONE;
    }
    public Drawable onLineMarkBackground() {
        if (user.getValue().isOnline()) {
            return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online);
        }
        return viewModel.getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
    }
}
