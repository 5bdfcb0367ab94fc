/*
 * Backs a gesture-password settings screen. Both the switch state and whether the edit entry is
 * visible come from whether the current user's stored gesture password is non-blank. Turning the
 * switch on with no password shows a hint and opens the editor after a delay. Turning it off hides
 * the edit entry at once, asks the server to clear the password and, only if that succeeds, clears
 * the saved copy.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.GestureSettingsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.entity.UserInfo;

import com.blankj.utilcode.util.ThreadUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GestureSettingsViewModel extends BaseViewModel<GestureSettingsModel> {

    /**
     * Drives the switch; stays false until initData reads the user info.
     */
    public MutableLiveData<Boolean> isCheckEnabled = new MutableLiveData<>(false);
    /**
     * Copied from isCheckEnabled by initData, then set directly by onEnabledChanged.
     */
    public MutableLiveData<Boolean> isEditShown = new MutableLiveData<>(false);

    @Inject
    public GestureSettingsViewModel(Application application, GestureSettingsModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        // Reloads state from the stored user info each time the base class calls onStart, so a
        // password set in the editor shows up on return.
        initData();
    }

    public void initData() {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        // A null, empty or whitespace-only gesturePassword counts as not set, giving false.
        isCheckEnabled.setValue(StringUtils.isNotBlank(userInfo.gesturePassword));
        isEditShown.setValue(isCheckEnabled.getValue());
    }

    public void onEnabledChanged(CompoundButton view, boolean isChecked) {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();

        // Checking the switch without a saved password leaves isEditShown false and sends the user
        // to the editor instead.
        if (isChecked) {
            if (StringUtils.isBlank(userInfo.gesturePassword)) {
                toastMessage(getString(R.string.more_hint_set_gesture));
                // The editor opens 500 ms later on the main thread; the view's context must still
                // be valid then.
                ThreadUtils.getMainHandler().postDelayed(() -> routerApi.startEditGestureActivity(view.getContext()), 500);
            } else {
                isEditShown.setValue(true);
            }
        } else {
            // isEditShown goes false before the request, so it stays false even if the server call
            // fails.
            isEditShown.setValue(false);
            // The server is cleared first; model.saveGesturePassword(null) runs only in onSuccess,
            // so on error the local copy is kept and only a toast is shown.
            model.setGesturePassword(null).onComplete(new IHttpCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, long time) {
                    model.saveGesturePassword(null);
                }

                @Override
                public void onError(int errorCode, String message) {
                    toastErrorMessage(errorCode, message);
                }
            });
        }
    }

    /**
     * Opens the editor regardless of the switch state.
     */
    public void onEditGestureClick(View view) {
        routerApi.startEditGestureActivity(view.getContext());
    }
}
