/*
 * Backs the edit-email screen. initData loads the current UserInfo into the email field and ties
 * the save button's enabled state to that field. onSaveClick sends the updated user through
 * EditEmailModel. On success the change is cached, broadcast and followed by a contacts sync
 * before the screen closes; on failure the error is shown. initData must run before onSaveClick,
 * which reads the stored UserInfo.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.EditEmailModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class EditEmailViewModel extends BaseViewModel<EditEmailModel> {

    public MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * 保存按钮是否可用
     */
    public MediatorLiveData<Boolean> isSaveEnabled = new MediatorLiveData<>();

    /**
     * Holds the same UserInfo object that was passed to initData. onSaveClick edits it in place,
     * and on success that object is cached and posted.
     */
    private UserInfo userInfo;

    @Inject
    public EditEmailViewModel(Application application, EditEmailModel model) {
        super(application, model);
    }

    public void initData(UserInfo userInfo){
        this.userInfo = userInfo;
        email.setValue(userInfo.email);
        isSaveEnabled.setValue(false);
        isSaveEnabled.addSource(email, s -> isSaveEnabled.setValue(StringUtils.isNotBlank(email.getValue())));
    }

    public void onSaveClick(){
        // The email is written into the shared UserInfo before the request, which sends the whole
        // object. If the update fails, onError puts the old value back.
        String oldEmail = userInfo.email;
        userInfo.email = email.getValue();
        model.updateEmail(userInfo).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void data, long requestId) {
                // 缓存数据
                EmpInfoHelper.getInstance().setUserInfo(userInfo);
                // 发送数据变化事件，通知界面刷新
                LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(userInfo);
                toastMessage(getString(R.string.more_update_success));
                ServiceManager.get(ContactsService.class).syncUserContacts(null, false);
                finishDelay();
            }

            @Override
            public void onError(int errorCode, String msg) {
                userInfo.email = oldEmail;
                toastErrorMessage(errorCode, msg);
            }
        });
    }
}
