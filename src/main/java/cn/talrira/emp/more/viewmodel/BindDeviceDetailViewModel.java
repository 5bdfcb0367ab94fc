/*
 * Backs a detail screen for one bound device. initData shows the passed JSON at once, then asks
 * the model for fresh details and overwrites status, lost flag, last login date and last location.
 * Two switch handlers send disable and lost changes to the server and roll the switch back on
 * failure; unbinding first raises uiConfirmEvent so the view can ask before unbindDevice runs.
 * deviceId and modelName are set only by initData, so every other action needs initData to have
 * run first.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.BindDeviceDetailModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

public class BindDeviceDetailViewModel extends BaseViewModel<BindDeviceDetailModel> {

    /**
     * Taken from the JSON given to initData; every server call and the rename screen use it.
     */
    private String deviceId;

    private String modelName;

    public MutableLiveData<JSONObject> device = new MutableLiveData<>();

    public MutableLiveData<String> lastLoginedDate = new MutableLiveData<>();

    public MutableLiveData<String> lastBindLocation = new MutableLiveData<>();

    public MutableLiveData<Boolean> isDisabled = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isLose = new MutableLiveData<>(false);

    public SingleLiveEvent<Void> uiConfirmEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> isDisabledEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> isLoseEvent = new SingleLiveEvent<>();

    @Inject
    public BindDeviceDetailViewModel(Application application, BindDeviceDetailModel model) {
        super(application, model);
    }

    public void initData(JSONObject object) {
        device.setValue(object);
        deviceId = object.getString("deviceId");
        modelName = object.getString("modelName");
        // A missing status gives false, and getBooleanValue treats a missing lost key as false, so
        // both switches start off until the server answers.
        isDisabledEvent.setValue("DISABLED".equals(object.getString("status")));
        isLoseEvent.setValue(object.getBooleanValue("lost"));
        // Server data replaces the values set just above; on error the local values stay and only
        // a message is shown.
        model.queryDeviceDetail(deviceId).onComplete(new IConsumerWithHttpError<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                isDisabledEvent.setValue("DISABLED".equals(data.getString("status")));
                isLoseEvent.setValue(data.getBooleanValue("lost"));
                lastLoginedDate.setValue(data.getString("lastLoginedDate"));
                String location = data.getString("lastBindLocation");
                // StringUtils.isEmpty covers both null and "", so either shows the no-location
                // text.
                if (StringUtils.isEmpty(location)) {
                    lastBindLocation.setValue(getString(R.string.more_device_no_location));
                } else {
                    lastBindLocation.setValue(location);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toastErrorMessage(code, msg);
            }
        });
    }

    /**
     * checked true means the user asked to disable the device, hence !checked is sent as the
     * enable flag. On failure the switch is reverted with the tag "Error"; when setChecked
     * re-enters this handler, the tag makes that call clear itself instead of sending a second
     * request. Example: turning the switch on sends enableDevice(id, false); if it fails,
     * setChecked(false) calls back with false, finds "Error", clears it and stops.
     */
    public void onIsDisabledChanged(CompoundButton button, boolean checked) {
        if ("Error".equals(button.getTag())) {
            button.setTag(null);
        } else {
            model.enableDevice(deviceId, !checked).onComplete(new IHttpCallback<Void>() {

                @Override
                public void onSuccess(Void data, long ts) {
                    if (checked) {
                        toastMessage(getString(R.string.more_disable_success));
                    } else {
                        toastMessage(getString(R.string.more_enable_success));
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    toastErrorMessage(code, msg);
                    // The tag must be set before setChecked so the re-entered handler sees it.
                    button.setTag("Error");
                    button.setChecked(!checked);
                }
            });
        }
    }

    /**
     * Same revert scheme as onIsDisabledChanged, but checked is sent unchanged as the lost flag.
     */
    public void onIsLoseChanged(CompoundButton button, boolean checked) {
        if ("Error".equals(button.getTag())) {
            button.setTag(null);
        } else {
            model.loseDevice(deviceId, checked).onComplete(new IHttpCallback<Void>() {

                @Override
                public void onSuccess(Void data, long ts) {
                    if (checked) {
                        toastMessage(getString(R.string.more_lose_success));
                    } else {
                        toastMessage(getString(R.string.more_cancel_lose_success));
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    toastErrorMessage(code, msg);
                    button.setTag("Error");
                    button.setChecked(!checked);
                }
            });
        }
    }

    public void onRenameClick(View view) {
        routerApi.startRenameDeviceActivity(view.getContext(), deviceId, modelName);
    }

    /**
     * Only raises the event; the view must call unbindDevice after the user confirms.
     */
    public void onUnbindClick() {
        uiConfirmEvent.call();
    }

    public void unbindDevice() {
        model.unbindDevice(deviceId).onComplete(new IHttpCallback<Void>() {

            @Override
            public void onSuccess(Void data, long ts) {
                toastMessage(getString(R.string.more_unbind_success));
                // Posts null on the device-list key; BindDeviceViewModel.initData, if handed null,
                // skips the immediate list and relies on its query source alone.
                LiveEventBus.get("KEY_BIND_DEVICE_INIT", JSONArray.class).post(null);
                finishDelay();
            }

            @Override
            public void onError(int code, String msg) {
                toastErrorMessage(code, msg);
            }
        });
    }
}
