/*
 * Backs a forgotten-password screen. The username, mobile and code fields are LiveData, and two
 * MediatorLiveData flags recompute the button states whenever a watched field changes.
 * onGetCodeClick checks the inputs and asks the model to send a code for the username and mobile.
 * onNextClick verifies the mobile and code, then opens the reset-password screen and fires
 * uiFinishDelayEvent. The focus flags are set to true to ask the view to focus a field that failed
 * the check.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.model.ForgetPasswordModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ForgetPasswordViewModel extends BaseViewModel<ForgetPasswordModel> {

    //用户名
    public MutableLiveData<String> username = new MutableLiveData<>();
    /**
     * Starts as false and becomes true when the username fails the check in onGetCodeClick.
     */
    public MutableLiveData<Boolean> usernameRequestFocus = new MutableLiveData<>();
    //手机号码
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<Boolean> mobileRequestFocus = new MutableLiveData<>();

    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> codeRequestFocus = new MutableLiveData<>();

    /**
     * isNextEnabled needs all three fields to be non-blank after trimming, while isGetCodeEnabled
     * needs only username and mobile.
     */
    public MediatorLiveData<Boolean> isNextEnabled = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> isGetCodeEnabled = new MediatorLiveData<>();

    @Inject
    public ForgetPasswordViewModel(Application application, ForgetPasswordModel model) {
        super(application, model);
        // Both flags start as false. An addSource callback fires only once its source has a value
        // and the mediator has an active observer, so the flags stay false until the user types.
        isNextEnabled.setValue(false);
        isGetCodeEnabled.setValue(false);
        usernameRequestFocus.setValue(false);
        mobileRequestFocus.setValue(false);
        codeRequestFocus.setValue(false);
        // Each lambda ignores the value it receives and rechecks every field. For example,
        // username "a", mobile "  " and code "1" give false, because the mobile trims to empty.
        isNextEnabled.addSource(username, o -> isNextEnabled.setValue(isInputNotBlank()));
        isNextEnabled.addSource(mobile, o -> isNextEnabled.setValue(isInputNotBlank()));
        isNextEnabled.addSource(code, o -> isNextEnabled.setValue(isInputNotBlank()));
        isGetCodeEnabled.addSource(username, o -> isGetCodeEnabled.setValue(isCodeInputNotBlank()));
        isGetCodeEnabled.addSource(mobile, o -> isGetCodeEnabled.setValue(isCodeInputNotBlank()));
    }

    /**
     * The checks run username first, then mobile. Only the first failing field is toasted and
     * given focus, and the request is skipped.
     */
    public void onGetCodeClick() {
        if (StringUtils.isBlank(username.getValue())) {
            toastMessage(getString(R.string.login_hint_username));
            usernameRequestFocus.setValue(true);
            return;
        }
        if (StringUtils.isBlank(mobile.getValue())) {
            toastMessage(getString(R.string.login_hint_phone));
            mobileRequestFocus.setValue(true);
            return;
        }
        // The keyboard is hidden and the loading indicator shown before the request, and both
        // callbacks dismiss the indicator again.
        hideSoftInput();
        showLoading();
        model.sendCode(username.getValue(), mobile.getValue()).onComplete(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String data, long status) {
                dismissLoading();
                // On success, the data string returned by the server is shown to the user as the
                // toast text.
                toastMessage(data);
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                // The error text from the request is appended to the localised prefix after a
                // colon.
                toastMessage(getString(R.string.login_get_code_error) + ":" + error);
            }
        });
    }

    /**
     * Sends the current mobile and code to verifyCode without any local blank check or loading
     * indicator. On success, it opens the reset screen with the username, mobile and code, then
     * fires uiFinishDelayEvent.
     */
    public void onNextClick(View view) {
        model.verifyCode(mobile.getValue(), code.getValue()).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data, long status) {
                // The clicked view's context is used to start the next screen, and the three
                // current field values are passed along to it.
                routerApi.startResetPasswordActivity(view.getContext(), username.getValue(), mobile.getValue(), code.getValue());
                uiFinishDelayEvent.call();
            }

            @Override
            public void onError(int code, String error) {
                // Passes both the numeric error code and the message on to the shared error toast.
                toastErrorMessage(code, error);
            }
        });
    }

    /**
     * StringUtils.trim returns null for a null value, and isNotBlank(null) is false, so a field
     * that was never set counts as blank.
     */
    private boolean isCodeInputNotBlank() {
        return StringUtils.isNotBlank(StringUtils.trim(username.getValue())) &&
                StringUtils.isNotBlank(StringUtils.trim(mobile.getValue()));
    }

    /**
     * This has the same null and whitespace handling as isCodeInputNotBlank, with the code field
     * added as a third condition.
     */
    private boolean isInputNotBlank() {
        return StringUtils.isNotBlank(StringUtils.trim(username.getValue())) &&
                StringUtils.isNotBlank(StringUtils.trim(mobile.getValue())) &&
                StringUtils.isNotBlank(StringUtils.trim(code.getValue()));
    }

}
