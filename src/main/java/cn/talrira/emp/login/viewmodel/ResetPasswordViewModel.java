/*
 * Holds the state for a reset-password screen: bound input fields for the new password and its
 * confirmation, a done-button flag derived from both, and the identifiers the reset request needs.
 * initData should run before onDoneClick; otherwise username, mobile and code are sent as null.
 * onDoneClick checks that both entries match, then calls the model's reset request and reports the
 * outcome through the base class's loading, toast and finish helpers.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.model.ResetPasswordModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.service.callback.IActionWithHttpError;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordModel> {


    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();

    /**
     * Starts false and is recomputed whenever either input changes; it is true only when both
     * trimmed inputs are non-blank, e.g. "  " and "abc" give false.
     */
    public MediatorLiveData<Boolean> isDoneEnabled;

    private String username;
    private String mobile;
    private String code;

    @Inject
    public ResetPasswordViewModel(Application application, ResetPasswordModel model) {
        super(application, model);
        this.isDoneEnabled = new MediatorLiveData<>();
        this.isDoneEnabled.setValue(false);
        this.isDoneEnabled.addSource(password, s -> isDoneEnabled.setValue(isInputNotBlank()));
        this.isDoneEnabled.addSource(confirmPassword, s -> isDoneEnabled.setValue(isInputNotBlank()));
    }

    /**
     * Stores the identifiers sent with the reset request; it does not check them.
     */
    public void initData(String username, String mobile, String code){
        this.username = username;
        this.mobile = mobile;
        this.code = code;
    }

    public void onDoneClick(){
        // Compares the untrimmed values, so "abc" and "abc " count as different even though both
        // pass the enabled check; two null values compare equal.
        if(!StringUtils.equals(password.getValue(), confirmPassword.getValue())){
            uiToastErrorEvent.setValue(getString(R.string.login_password_not_equals));
            return;
        }
        hideSoftInput();
        showLoading();
        // Sends the password exactly as typed, without trimming.
        this.model.restPassword(username, mobile, code, password.getValue()).onComplete(new IActionWithHttpError() {
            @Override
            public void onSuccess() {
                dismissLoading();
                toastMessage(getString(R.string.login_set_password_success));
                // After success the screen closes through finishDelay(1000), following the success
                // toast.
                finishDelay(1000);
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the loading state is cleared and the server's message is shown, while
                // the inputs are left as they were.
                dismissLoading();
                toastMessage(message);
            }
        });
    }

    /**
     * StringUtils.trim returns null for null input and isNotBlank(null) is false, so an input that
     * was never set keeps the button disabled.
     */
    private boolean isInputNotBlank(){
        return StringUtils.isNotBlank(StringUtils.trim(password.getValue())) && StringUtils.isNotBlank(StringUtils.trim(confirmPassword.getValue()));
    }
}
