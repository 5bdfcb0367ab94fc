/*
 * Holds the name being edited for a custom group. initData seeds it, and onSaveClick posts the
 * current value on the KEY_SET_NAME event bus channel and closes the screen, leaving any listener
 * on that channel to apply it.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.model.CustomGroupAddModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

public class CustomGroupNameViewModel extends BaseViewModel<CustomGroupAddModel> {
    public MutableLiveData<String> name = new MutableLiveData<>();

    @Inject
    public CustomGroupNameViewModel(Application application, CustomGroupAddModel model) {
        super(application, model);
    }

    public void initData(String name) {
        // postValue applies later on the main thread, so a getValue right after initData may still
        // return the old value.
        this.name.postValue(name);
    }

    public void onSaveClick() {
        LiveEventBus.get("KEY_SET_NAME").post(this.name.getValue());
        finish();
    }
}
