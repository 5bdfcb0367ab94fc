/*
 * Backs the account security screen. Visibility flags for the gesture, fingerprint, CA PIN and CA
 * rows are derived from build config and the current user. initData is run by onStart: it
 * refreshes those flags and starts two queries. The query results are posted on LiveEventBus under
 * KEY_BIND_DEVICE_INIT and KEY_LOGIN_LOG_INIT, and failures are shown as toasts. Most click
 * handlers route to other screens through routerApi. fingerprintService is field-injected after
 * construction, and initData reads it.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.AccountSecurityModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.component.CALoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AccountSecurityViewModel extends BaseViewModel<AccountSecurityModel> {

    /**
     * Dagger fills this field after the constructor returns, so it cannot be used during
     * construction. initData depends on it.
     */
    @Inject
    FingerprintService fingerprintService;

    // 【手势密码】是否启用
    public MutableLiveData<Boolean> isGestureEnabled = new MutableLiveData<>(false);
    // 【指纹】是否启用
    public MutableLiveData<Boolean> isFingerprintEnabled = new MutableLiveData<>(false);
    /**
     * Set in initData to true only when the device reports fingerprint hardware and the
     * useFingerPrint build flag is on; that flag defaults to true.
     */
    public MutableLiveData<Boolean> isFingerprintHardwareEnable = new MutableLiveData<>(false);
    // 是否启用【修改密码】
    public MutableLiveData<Boolean> isChangePasswordShow = new MutableLiveData<>(model.getIsChangePasswordShow());

    //是否使用指纹登录
    public MutableLiveData<Boolean> useFingerPrint = new MutableLiveData<>(false);
    //是否使用手势密码
    public MutableLiveData<Boolean> useGesture = new MutableLiveData<>(BuildConfigUtil.getBoolean("useGesture",true));
    //是否使用CA
    public MutableLiveData<Boolean> useCaControl = new MutableLiveData<>(BuildConfigUtil.getBoolean("useCaControl",false));
    //是否使用CA的pin码管理功能
    public MutableLiveData<Boolean> isChangeCaPinShow = new MutableLiveData<>(false);

    @Inject
    public AccountSecurityViewModel(Application application, AccountSecurityModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        // All flags and both queries are refreshed each time onStart is called, not only once.
        initData();
    }

    public void initData(){
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        // Gesture is treated as on when the stored gesture password contains any non-whitespace
        // character. StringUtils.isNotBlank treats null as blank.
        isGestureEnabled.setValue(StringUtils.isNotBlank(userInfo.gesturePassword));
        isFingerprintHardwareEnable.setValue(fingerprintService.isHardwareEnable() && BuildConfigUtil.getBoolean("useFingerPrint",true));
        isFingerprintEnabled.setValue(model.isFingerprintEnabled());
        // The CA PIN row requires both the useCaChangePin and useCALogin flags, and each defaults
        // to false.
        isChangeCaPinShow.setValue(BuildConfigUtil.getBoolean("useCaChangePin",false) && BuildConfigUtil.getBoolean("useCALogin",false));
        // Reads the value set two lines above, so this line must stay after that one, since
        // unboxing needs a non-null value.
        useFingerPrint.setValue(isFingerprintHardwareEnable.getValue() && BuildConfigUtil.getBoolean("useFingerPrint",true) );
        // The two queries run independently of each other. Each success posts its JSONArray under
        // its own bus key, and each failure goes to toastErrorMessage with the error code and
        // message.
        model.queryBindDevice().onComplete(new IConsumerWithHttpError<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                LiveEventBus.get("KEY_BIND_DEVICE_INIT", JSONArray.class).post(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toastErrorMessage(errorCode,errorMessage);
            }
        });
        model.queryLoginLog().onComplete(new IConsumerWithHttpError<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                LiveEventBus.get("KEY_LOGIN_LOG_INIT", JSONArray.class).post(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toastErrorMessage(errorCode,errorMessage);
            }
        });
    }

    public void onDeleteAccountClick(){
        showConfirmDialog("申请注销账号","提交注销账号申请后,管理员将在15天内为您注销账号和删除相关用户信息,以后您将没法再使用本账号!", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                ToastUtils.showLong("注销账号的申请已提交");
            }
        });
    }

    public int showDeleteAccountButton(){
        // Returns a View visibility constant for the layout: VISIBLE when the
        // showDeleteAccountButton build flag is true, and GONE otherwise, including when the flag
        // is absent.
        return BuildConfigUtil.getBoolean("showDeleteAccountButton", false) ? View.VISIBLE : View.GONE;
    }

    public void onEditPasswordClick(View view){
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        // A null mobile number is replaced with an empty string before starting the edit password
        // screen.
        routerApi.startEditPasswordActivity(view.getContext(), userInfo.mobile == null ? "" : userInfo.mobile, false);
    }

    public void onLoginLogClick(View view){
        routerApi.startLoginLogActivity(view.getContext());
    }

    public void onBindDeviceClick(View view){
        routerApi.startBindDeviceActivity(view.getContext());
    }

    public void onGesturePasswordClick(View view){
        routerApi.startGestureSettingsActivity(view.getContext());
    }

    public void onFingerprintClick(View view){
        routerApi.startFingerprintSettingsActivity(view.getContext());
    }

    public void onFaceClick(View view) {

    }

    public void onEditCaPinClick(View view) {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        // As in onEditPasswordClick, a null mobile number is passed on as an empty string.
        routerApi.startEditCaPinActivity(view.getContext(), userInfo.mobile == null ? "" : userInfo.mobile, false);
    }

    public void onCaControlClick(View view) {
        // Picks the CA login service implementation whose name equals the useCAVendor build value,
        // or "" when that value is not set.
        CALoginService caLoginService = ServiceManager.get(CALoginService.class, BuildConfigUtil.getString("useCAVendor",""));
        caLoginService.openSecurityCenter();
    }
}
