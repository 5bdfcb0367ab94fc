/*
 * Backs a single avatar view. initData looks up the user and exposes the icon source and a
 * gender-based placeholder. A long press opens a popup menu through a single-shot event, and
 * saving downloads the image and shows a toast. Tapping the image closes the screen.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.UserHeadModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;

import com.blankj.utilcode.util.ToastUtils;

import javax.inject.Inject;

public class UserHeadViewModel extends BaseViewModel<UserHeadModel> {

    public MutableLiveData<String> imageSrc = new MutableLiveData<>();
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);

    public SingleLiveEvent<Void> openPopupMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closePopupMenuEvent = new SingleLiveEvent<>();

    @Inject
    public UserHeadViewModel(Application application, UserHeadModel model) {
        super(application, model);
    }

    public void initData(String userId) {
        // The user is looked up by a direct model call, so initData must run before onImageSave
        // can read imageSrc.
        User user = model.findUserById(userId);
        this.imageSrc.setValue(user.realmGet$icon());
        // Uses the same gender choice as the list rows: case-insensitive MALE or FEMALE, otherwise
        // emp_image_placeholder_null.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_male
                : "FEMALE".equalsIgnoreCase(user.realmGet$gender()) ? R.drawable.default_avatar_female
                : R.drawable.emp_image_placeholder_null);
    }

    public boolean onImageLongClick() {
        openPopupMenuEvent.call();
        // Returns true, so the long press is reported as consumed.
        return true;
    }

    public void onCloseMenuClick() {
        closePopupMenuEvent.call();
    }

    public void onImageSave() {
        // Closes the menu before the download starts. The toast formats the value the callback
        // passes into contacts_save_image_success.
        onCloseMenuClick();
        model.downloadImage(imageSrc.getValue(), (url) -> {
            ToastUtils.showShort(getString(cn.talrira.emp.contacts.R.string.contacts_save_image_success, url));
        });
    }

    public void onImageClick() {
        finish();
    }

}
