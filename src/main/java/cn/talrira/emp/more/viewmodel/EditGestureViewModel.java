/*
 * Drives a two-step gesture password setup. onGestureComplete takes the first valid gesture, then
 * requires a matching second one before sending it through EditGestureModel. isFirst, isValid and
 * inValidText expose the step and the error text to the view, and resetGestureEvent tells the view
 * to clear the drawn gesture. The password is saved locally only after the server accepts it.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.EditGestureModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.service.callback.IHttpCallback;

import javax.inject.Inject;

public class EditGestureViewModel extends BaseViewModel<EditGestureModel> {
    /**
     * 是否第一次输入
     */
    public MutableLiveData<Boolean> isFirst = new MutableLiveData<>(true);
    /**
     * 密码输入是否正确
     */
    public MutableLiveData<Boolean> isValid = new MutableLiveData<>(true);

    /**
     * 不合法提示
     */
    public MutableLiveData<String> inValidText = new MutableLiveData<>();
    /**
     * 重置手势密码
     */
    public SingleLiveEvent<Void> resetGestureEvent = new SingleLiveEvent<>();
    public BindingCommand<String> onGestureComplete;
    /**
     * Holds the first accepted gesture. It is set on the first step and read on the second, while
     * isFirst is false.
     */
    private String firstPassword;

    @Inject
    public EditGestureViewModel(Application application, EditGestureModel model) {
        super(application, model);

        onGestureComplete = new BindingCommand<>(gesturePassword -> {
            // Entries shorter than 4 characters are rejected on either step without changing
            // isFirst. For example, "123" shows the length error and the user draws again at the
            // same step.
            if(gesturePassword.length() < 4){
                inValidText.setValue(getString(R.string.more_hint_gesture_length_error));
                isValid.setValue(false);
                resetGestureEvent.call();
                return;
            }
            if(isFirst.getValue()){
                firstPassword = gesturePassword;
                isFirst.setValue(false);
                isValid.setValue(true);
                resetGestureEvent.call();
            }else{
                // A mismatch keeps isFirst false and leaves firstPassword unchanged, so the next
                // gesture is compared with the first one again. For example, after a first entry
                // of "1234", "1243" fails and a later "1234" succeeds.
                if(!firstPassword.equals(gesturePassword)){
                    inValidText.setValue(getString(R.string.more_hint_gesture_error));
                    isValid.setValue(false);
                    resetGestureEvent.call();
                }else{
                    isValid.setValue(true);
                    model.setGesturePassword(gesturePassword).onComplete(new IHttpCallback<Void>() {
                        @Override
                        public void onSuccess(Void data, long requestId) {
                            toastMessage(getString(R.string.more_set_gesture_success));
                            finishDelay();
                            model.saveGesturePassword(gesturePassword);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            toastErrorMessage(errorCode, msg);
                        }
                    });
                }
            }
        });
    }
}
