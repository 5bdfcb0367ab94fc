/*
 * Backs a screen that edits the user's phone field. initData stores the UserInfo, copies its phone
 * into the bound LiveData and enables saving. onSaveClick writes the edited value into that same
 * object and sends the whole object to the model. On success the object goes to EmpInfoHelper and
 * LiveEventBus, contacts are synced and the screen closes; on error the previous phone is
 * restored. initData must run before onSaveClick.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.EditPhoneModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

public class EditPhoneViewModel extends BaseViewModel<EditPhoneModel> {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Has no sources; it becomes true only when initData sets it.
     */
    public MediatorLiveData<Boolean> isSaveEnabled;

    private UserInfo userInfo;

    @Inject
    public EditPhoneViewModel(Application application, EditPhoneModel model) {
        super(application, model);
        isSaveEnabled = new MediatorLiveData<>();
    }

    public void initData(UserInfo userInfo) {
        this.userInfo = userInfo;
        phone.setValue(userInfo.phone);
        isSaveEnabled.setValue(true);
    }

    public void onSaveClick() {
        // Keeps the prior value so the shared userInfo can be rolled back if the update fails. The
        // edited value is sent without any blank check.
        String oldPhone = userInfo.phone;
        userInfo.phone = phone.getValue();
        model.updatePhone(userInfo)
                .onComplete(new IHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void result, long requestTimestamp) {
                        // Success steps match the mobile screen: store globally, post on
                        // KEY_PERSONAL_SETTINGS_INIT, toast, sync contacts, then close after a
                        // delay.
                        EmpInfoHelper.getInstance().setUserInfo(userInfo);
                        LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(userInfo);
                        toastMessage(getString(R.string.more_update_success));
                        ServiceManager.get(ContactsService.class).syncUserContacts(null, false);
                        finishDelay();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        userInfo.phone = oldPhone;
                        toastErrorMessage(code, msg);
                    }
                });
    }
}
