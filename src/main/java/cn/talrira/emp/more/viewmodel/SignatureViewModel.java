/*
 * Backs the personal signature screen. initData copies the shared user info and its current
 * signature into LiveData, and afterTextChange caps typed text at 50 characters and tracks its
 * length. onSaveClick cleans the text and sends it to the server through the model; on success the
 * signature is written into the shared user info, saved through LoginService, broadcast on the
 * event bus, contacts are resynced and the screen leaves. onBackClick compares the stored
 * signature with the edited text and raises saveTipEvent instead of leaving when they differ.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.SignatureModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

/**
 * 个性签名 页面 view_model
 *
 */
public class SignatureViewModel extends BaseViewModel<SignatureModel> {

    /**
     * 用户信息
     */
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    /**
     * 个性签名 文本
     */
    public MutableLiveData<String> content = new MutableLiveData<>();

    /**
     * 文本输入框 字符数量
     */
    public MutableLiveData<Integer> contentCount = new MutableLiveData<Integer>(0);

    /**
     * 保存提示 事件
     */
    public SingleLiveEvent<Void> saveTipEvent = new SingleLiveEvent<>();


    @Inject
    public SignatureViewModel(Application application, SignatureModel model) {
        super(application, model);
    }

    /**
     * Must run before onSaveClick and onBackClick, since both read fields of userInfo's value;
     * content starts as the signature held in the shared user info.
     */
    public void initData() {
        userInfo.setValue(EmpInfoHelper.getInstance().getUserInfo());
        content.setValue(userInfo.getValue().signature);
    }

    /**
     * 保存按钮 点击
     */
    public void onSaveClick() {
        // Carriage returns and line feeds each become a space before trimming, so "hi\r\nthere "
        // becomes "hi  there" with two spaces.
        String signature = content.getValue()
                .replaceAll("\r", " ")
                .replaceAll("\n", " ")
                .trim();
        // The user info, which EmpInfoHelper shares, takes the text only once the server has it, so
        // after a failed save onBackClick still shows the prompt.
        content.setValue(signature);

        model.updateSignature(signature.trim())
                .onComplete(new IHttpCallback<Void>() {

                    @Override
                    public void onSuccess(Void data, long code) {
                        // The callback uses the cleaned signature captured above, so the stored
                        // value is exactly what was sent even if the field was edited during the
                        // request.
                        userInfo.getValue().signature = signature;
                        EmpInfoHelper.getInstance().setUserInfo(userInfo.getValue());
                        ServiceManager.get(LoginService.class).saveUserInfo(userInfo.getValue());
                        // Any observer of this event bus key receives the same updated UserInfo
                        // object that was just saved.
                        LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(userInfo.getValue());

                        ServiceManager.get(ContactsService.class).syncUserContacts(null, false);
                        // Once the stored signature equals content, onBackClick takes the plain
                        // back path unless the text changed while the request was running.
                        onBackClick();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toastErrorMessage(code, message);
                    }
                });
    }

    @Override
    public void onBackClick() {
        //判断文本内容是否改变，改变了弹出提示窗，否则直接返回
        if (!userInfo.getValue().signature.equals(content.getValue())) {
            saveTipEvent.call();
        } else {
            super.onBackClick();
        }

    }

    /**
     * 输入框内容 监听器 控制最多输入50个字
     */
    public void afterTextChange(Editable editable) {
        // Only the first 50 characters are kept: pasting 63 characters gives contentCount 50 and a
        // content value of those 50 characters.
        String text = editable.toString();
        if (text.length() > 50) {
            text = text.substring(0, 50);
        }
        // postValue applies both values later on the main thread, not before this method returns.
        contentCount.postValue(text.length());
        content.postValue(text);
    }
}
