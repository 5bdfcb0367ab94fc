/*
 * Shows one login record and lets the user disable or re-enable the device it came from. initData
 * takes the record as JSON, keeps its deviceId, works out a location line and asks the model for
 * the device status, which it reports through switchCheckEvent. onIsDisabledChanged sends the
 * opposite enable flag to the model. On failure it flips the switch back and tags the button so
 * the change that follows is ignored. initData must run before onIsDisabledChanged, because
 * deviceId is null until then.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.LoginLogDetailModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;

import javax.inject.Inject;

public class LoginLogDetailViewModel extends BaseViewModel<LoginLogDetailModel> {

    /**
     * Set only by initData and used as the target of enableDevice.
     */
    private String deviceId;

    public MutableLiveData<JSONObject> loginLog = new MutableLiveData<>();

    public MutableLiveData<Boolean> isDisabled = new MutableLiveData<>();

    /**
     * Carries the server status to the switch: true only when status equals "DISABLED", false for
     * any other value or when it is missing.
     */
    public SingleLiveEvent<Boolean> switchCheckEvent = new SingleLiveEvent<>();

    /**
     * Holds the record's address, or a localized no-location string when the address is null or
     * empty.
     */
    public MutableLiveData<String> lastBindLocation = new MutableLiveData<>();

    @Inject
    public LoginLogDetailViewModel(Application application, LoginLogDetailModel model) {
        super(application, model);
    }

    public void initData(JSONObject loginLog) {
        this.loginLog.setValue(loginLog);
        // A record without a deviceId key leaves this null, and that null is then passed to
        // queryDeviceDetail.
        this.deviceId = loginLog.getString("deviceId");
        this.loginLog.setValue(loginLog);
        String locationAddress = loginLog.getString("address");
        if (StringUtils.isEmpty(locationAddress)) {
            lastBindLocation.setValue(getString(R.string.more_device_no_location));
        } else {
            lastBindLocation.setValue(locationAddress);
        }

        // The status arrives asynchronously, so the switch can show its default until onSuccess
        // sets switchCheckEvent.
        model.queryDeviceDetail(deviceId).onComplete(new IConsumerWithHttpError<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Putting the constant first means a missing status gives false instead of
                // throwing; for example "ENABLED" gives false.
                boolean checked = "DISABLED".equals(jsonObject.getString("status"));
                switchCheckEvent.setValue(checked);
            }

            @Override
            public void onError(int errorCode, String message) {
                toastErrorMessage(errorCode, message);
            }
        });
    }

    public void onIsDisabledChanged(final CompoundButton buttonView, final boolean isChecked) {
        // A change made by the error handler below carries the "Error" tag. The tag is cleared and
        // the change is skipped, so the revert does not send a second request.
        if ("Error".equals(buttonView.getTag())) {
            buttonView.setTag(null);
            return;
        }

        // The model takes an enable flag, the opposite of the switch: checked (disabled) sends
        // false, unchecked sends true.
        model.enableDevice(deviceId, !isChecked).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, long time) {
                if (isChecked) {
                    toastMessage(getString(R.string.more_disable_success));
                } else {
                    toastMessage(getString(R.string.more_enable_success));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                toastErrorMessage(errorCode, message);
                // The tag has to be set before setChecked. If this method is the switch's change
                // listener, setChecked calls back into it at once, and the early return above must
                // catch that call.
                buttonView.setTag("Error");
                buttonView.setChecked(!isChecked);
            }
        });
    }
}
