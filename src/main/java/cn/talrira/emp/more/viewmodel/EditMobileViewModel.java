/*
 * Backs a screen for changing the user's mobile number with a verification code. The layout binds
 * to the number and code held as LiveData, and the constructor derives two enable flags from them
 * through MediatorLiveData sources. initData must run before onSaveClick, because saving reads and
 * writes the stored UserInfo. Both click handlers check the inputs and request focus on the first
 * blank field, or else call the model. A successful save stores the user globally, posts it on
 * LiveEventBus, syncs contacts and closes the screen.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.EditMobileModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class EditMobileViewModel extends BaseViewModel<EditMobileModel> {

    /**
     * Created at declaration, so it is non-null before the constructor registers it as a mediator
     * source.
     */
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    /**
     * Set to true when a click finds the mobile blank, so the view can move focus to that field.
     */
    public MutableLiveData<Boolean> mobileRequestFocus;
    public MutableLiveData<String> verifyCode;
    public MutableLiveData<Boolean> codeRequestFocus;
    /**
     * True only while the mobile value is not blank, and recomputed on each mobile change.
     */
    public MediatorLiveData<Boolean> isGetCodeEnabled;
    /**
     * True only when both mobile and code are non-blank, e.g. mobile "138" with code "" gives
     * false.
     */
    public MediatorLiveData<Boolean> isDoneEnabled;

    /**
     * Null until initData runs; onSaveClick changes this same object in place.
     */
    private UserInfo userInfo;

    @Inject
    public EditMobileViewModel(Application application, EditMobileModel model) {
        super(application, model);
        verifyCode = new MutableLiveData<>();
        mobileRequestFocus = new MutableLiveData<>(false);
        codeRequestFocus = new MutableLiveData<>(false);
        isGetCodeEnabled = new MediatorLiveData<>();
        isDoneEnabled = new MediatorLiveData<>();

        mobileRequestFocus.setValue(false);
        codeRequestFocus.setValue(false);
        // Both buttons start disabled until a source emits.
        isGetCodeEnabled.setValue(false);
        isDoneEnabled.setValue(false);
        // A change to either input re-runs isInputNotBlank, which reads both current values, so
        // the order of edits does not matter.
        isDoneEnabled.addSource(mobile, value -> isDoneEnabled.setValue(isInputNotBlank()));
        isDoneEnabled.addSource(verifyCode, value -> isDoneEnabled.setValue(isInputNotBlank()));
        isGetCodeEnabled.addSource(mobile, value -> isGetCodeEnabled.setValue(StringUtils.isNotBlank(value)));
    }

    /**
     * Seeds mobile with the user's current number; once the mediators are observed, a non-blank
     * number enables get-code.
     */
    public void initData(UserInfo userInfo) {
        this.userInfo = userInfo;
        mobile.setValue(userInfo.mobile);
    }

    /**
     * A blank mobile shows a prompt and requests focus without calling the model; otherwise the
     * server's result string is shown as a toast.
     */
    public void onGetCodeClick() {
        if (StringUtils.isBlank(mobile.getValue())) {
            toastMessage(getString(R.string.more_input_phone_number));
            mobileRequestFocus.setValue(true);
        } else {
            model.userSendCode(mobile.getValue()).onComplete(new IHttpCallback<String>() {
                @Override
                public void onSuccess(String result, long requestTimestamp) {
                    toastMessage(result);
                }

                @Override
                public void onError(int code, String msg) {
                    toastErrorMessage(code, msg);
                }
            });
        }
    }

    /**
     * Checks the mobile before the code, so when both are blank only the mobile prompt and its
     * focus request happen.
     */
    public void onSaveClick() {
        if (StringUtils.isBlank(mobile.getValue())) {
            toastMessage(getString(R.string.more_input_phone_number));
            mobileRequestFocus.setValue(true);
        } else if (StringUtils.isBlank(verifyCode.getValue())) {
            toastMessage(getString(R.string.more_input_verify_code));
            codeRequestFocus.setValue(true);
        } else {
            // The new number goes into userInfo before the request and is restored from oldMobile
            // on error, so a failed save leaves the old number in place.
            String oldMobile = userInfo.mobile;
            userInfo.mobile = mobile.getValue();
            model.updateMobile(userInfo.mobile, verifyCode.getValue())
                    .onComplete(new IHttpCallback<Void>() {
                        @Override
                        public void onSuccess(Void result, long requestTimestamp) {
                            // On success the user is stored globally, listeners are notified with
                            // the same object, a toast is shown, contacts are synced, and then the
                            // screen closes after a delay.
                            EmpInfoHelper.getInstance().setUserInfo(userInfo);
                            LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(userInfo);
                            toastMessage(getString(R.string.more_update_success));
                            ServiceManager.get(ContactsService.class).syncUserContacts(null, false);
                            finishDelay();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            userInfo.mobile = oldMobile;
                            toastErrorMessage(code, msg);
                        }
                    });
        }
    }

    /**
     * Each value is trimmed before the blank check, and a null value counts as blank.
     */
    private boolean isInputNotBlank() {
        return StringUtils.isNotBlank(StringUtils.trim(mobile.getValue()))
                && StringUtils.isNotBlank(StringUtils.trim(verifyCode.getValue()));
    }
}
