/*
 * Holds the device name being edited and sends a rename request on save. initData must run first
 * to store the device id and fill modelName. onSaveClick sends that id with the current name, then
 * toasts either a success text or the server error.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.RenameDeviceModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.service.callback.IHttpCallback;

import javax.inject.Inject;

public class RenameDeviceViewModel extends BaseViewModel<RenameDeviceModel> {

    /**
     * onSaveClick sends whatever this holds at click time, which is null if initData was never
     * called.
     */
    public MutableLiveData<String> modelName = new MutableLiveData<>();
    private String deviceId;

    @Inject
    public RenameDeviceViewModel(Application application, RenameDeviceModel model) {
        super(application, model);
    }

    public void initData(String deviceId, final String name) {
        this.deviceId = deviceId;
        modelName.setValue(name);
    }

    /**
     * The name goes to the model as is, with no trimming or empty check here; the screen state is
     * left unchanged on both outcomes.
     */
    public void onSaveClick() {
        model.renameDevice(deviceId, modelName.getValue()).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void data, long requestCode) {
                toastMessage(getString(R.string.more_rename_success));
            }

            @Override
            public void onError(int errorCode, String msg) {
                toastErrorMessage(errorCode, msg);
            }
        });
    }
}
