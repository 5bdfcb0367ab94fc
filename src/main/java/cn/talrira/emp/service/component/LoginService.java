/*
 * Declares the login contract, extending LoginService2: starting the login, fast-login and unlock
 * screens, reading server addresses and configuration, storing the logged-in user and reporting
 * login state. Asynchronous calls come in two styles, java9 CompletableFuture returns and
 * IConsumerWithError callbacks, and initBeforeLogin is offered in both styles.
 */
package cn.talrira.emp.service.component;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

public interface LoginService extends LoginService2 {


    void startSwitchUserActivity();

    void saveLogout();

    void saveManualExit();

    void startLoginActivity(Context context);

    void startFastLoginActivity(Context context);

    void startUnlockActivity(Activity activity);

    JSONObject getSecretConfig();

    String getOcrServerUrl();
    String getAsrServerUrl();
    String getImServerUrl();

    String getPushToken();
    void savePushToken(String token);

    CompletableFuture<JSONObject> initBeforeLogin();

    void initBeforeLogin(IConsumerWithError<String> callback);

    /**
     * 初始化微应用功能列表配置
     * 用于显示首页默认微应用列表
     * @return
     */
    JSONObject getFunctionListConfig();
    JSONObject getUserShowInfoConfig();

    CompletableFuture<Response<JSONObject>> queryHomepageDetail();
    /**
     * The overload without an icon id and the one with an icon id both complete with a Response
     * that wraps a JSONObject.
     */
    CompletableFuture<Response<JSONObject>> queryHomepageDetail(String iconId);

    @Deprecated
    CompletableFuture<Response<JSONObject>> autoLogin();

    boolean isAutoLogin();
    boolean isNeedUnlock();

    void reLogin(boolean isFastLogin, String title);

    void thirdTokenLogin(String globalLoginLink, IConsumerWithError<String> callback);


    void loginWithParameters(String loginName, boolean psdEncrypt, String password, String account,String loginUrl);
    boolean isLogin();
    boolean isNeedFastLogin();
    String getLoginPwd();
    String getLocationUuid();

    /**
     * The registration data goes in as an untyped JSONObject and the result comes back the same
     * way, so neither side is checked at compile time.
     */
    CompletableFuture<JSONObject> register(JSONObject registData);

    /**
     * 保存当前登录的用户信息
     * @param userInfo
     */
    void saveUserInfo(UserInfo userInfo);

    /**
     * 加载当前登录的用户信息
     * @return
     */
    UserInfo loadUserInfo();

    /**
     * 生成容器中的登录验证Fragment
     * @return
     */
    @Nullable
    default Fragment createLoginCheckFragment() {
        // The default provides no Fragment, so an implementation that does not override this
        // method leaves callers to handle a null return.
        return null;
    }
}
