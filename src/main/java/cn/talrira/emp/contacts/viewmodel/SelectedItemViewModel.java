/*
 * Backs one row of the selected-users list. initData copies the User and its department name into
 * LiveData and picks an avatar placeholder by gender. SelectedViewModel builds each row and sets
 * isStart and isEnd afterwards. Removing a row is handed to the parent, which updates
 * SelectionManager and rebuilds the whole list, so the row does not update its own state.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.zennotec.aphone.base.config.ServerConfig;

public class SelectedItemViewModel extends MultiItemViewModel<SelectedViewModel, User> {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<String> fullDeptName = new MutableLiveData<>();

    public SelectedItemViewModel(SelectedViewModel viewModel) {
        super(viewModel, cn.talrira.emp.contacts.R.layout.item_selected_user);
    }

    @Override
    public void initData(User item) {
        user.setValue(item);
        fullDeptName.setValue(item.realmGet$fullDeptName());
        // Case-insensitive match: "MALE" or "male" gives the male avatar, "FEMALE" the female one,
        // and any other value or null the empty placeholder.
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
     * Leaves isSelected untouched, because the parent's rebuild replaces this row.
     */
    public void onSubClick() {
        viewModel.unselectUser(user.getValue());
    }

    /**
     * The config flag is read anew each time the binding asks for it, with false passed as the
     * default.
     */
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
