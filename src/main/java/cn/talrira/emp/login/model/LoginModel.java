/*
 * Gives the login screens access to LoginDao. Password login is wrapped in AsyncLiveData, CA login
 * returns the DAO's future unchanged, and the other methods read or save local login settings and
 * user data by passing straight through getLoginDao(). The DAO lives in the loginDao field of
 * LoginModel2, which LoginModel_Factory sets only after the constructor, so these methods need an
 * injected instance.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.config.ServerConfig;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

/**
 * 登录Model：账号密码登录及登录页面的本地设置，数据来自 LoginDao
 */
public class LoginModel extends LoginModel2 {

    @Inject
    public LoginModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncLiveData<JSONObject> loginPwd(String username, String password) {
        return AsyncLiveData.of(getLoginDao().loginPwd(username, password));
    }

    /**
     * Unlike loginPwd, the future is returned without an AsyncLiveData wrapper, so the caller
     * chains on it directly.
     */
    public CompletableFuture<Response<JSONObject>> caLogin() {
        return getLoginDao().caLogin();
    }

    public boolean isLogin() {
        return getLoginDao().isLogin();
    }

    public boolean isCAEnabled() {
        return getLoginDao().isCAEnabled();
    }

    public boolean useCAAndPwdLogin() {
        return getLoginDao().useCAAndPwdLogin();
    }

    public boolean isMobileCodeSupported() {
        return getLoginDao().isMobileCodeSupported();
    }

    public boolean isUsernamePwdSupported() {
        return getLoginDao().isUsernamePwdSupported();
    }

    // 是否显示【记住密码】：服务端的登录密码缓存策略
    public boolean isLoginPwdRemember() {
        return getLoginDao().isLoginPwdCheck();
    }

    // 是否显示【忘记密码】
    public boolean isForgetPassword() {
        // Builds a new ServerConfig on every call and reads function_list.forget_password. When
        // the key is absent the default true applies, so the entry shows unless the config sets it
        // to false.
        return new ServerConfig().getBoolean("function_list.forget_password", true);
    }

    public boolean loadIsLoginPwdChecked() {
        // Each call first asks the DAO for the server policy through isLoginPwdRemember, then
        // passes that value back to the DAO along with the stored checkbox read.
        return getLoginDao().loadIsLoginPwdChecked(isLoginPwdRemember());
    }

    public void saveIsLoginPwdChecked(boolean checked) {
        getLoginDao().saveIsLoginPwdChecked(checked);
    }

    public boolean loadIsLoginAutoChecked() {
        return getLoginDao().loadIsLoginAutoChecked();
    }

    public void saveIsLoginAutoChecked(boolean checked) {
        getLoginDao().saveIsLoginAutoChecked(checked);
    }

    public String loadUsername() {
        return getLoginDao().loadUsername();
    }

    public String loadPassword() {
        return getLoginDao().loadPassword();
    }

    public void savePassword(String password) {
        getLoginDao().savePassword(password);
    }

    public String loadLoginTitle() {
        return getLoginDao().loadLoginTitle();
    }

    public String loadLoginPlaceHolder() {
        return getLoginDao().loadLoginPlaceHolder();
    }

    public cn.talrira.emp.service.entity.UserInfo loadUserInfo() {
        return getLoginDao().loadUserInfo();
    }

    public void saveLastLoginTypePass() {
        getLoginDao().saveLastLoginTypePass();
    }

    public void saveLastLoginTypeCode() {
        getLoginDao().saveLastLoginTypeCode();
    }

    public void removeManualExitTimestamp() {
        getLoginDao().removeManualExitTimestamp();
    }
}
