/*
 * Runs a full backend login as a chain of futures: device registration, then a client-config fetch
 * cached in mmkv, then a username/password login. The login step stores the user and token in
 * EmpInfoHelper and the enterprise DataService and starts a contacts sync. It then requests the
 * homepage detail, the app store and the user profile concurrently, merges the app list into the
 * detail response and saves the refreshed profile. The steps are chained with thenCompose, so they
 * run strictly in order, and mockLogin wraps the whole chain so errors surface as a toast.
 */
package cn.talrira.emp.mvvm.service;

import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.DeviceInfoService;
import cn.talrira.emp.service.common.MockService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.data.DataService;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java9.util.concurrent.CompletableFuture;

public class MockServiceImpl extends MockServiceImpl2 implements MockService {

    /**
     * The results of register and getClientConfig are ignored; they only have to finish first. If
     * an earlier future completes exceptionally, thenCompose skips every later step, including
     * login.
     */
    @Override
    public CompletableFuture<JSONObject> mockLogin(String account, String password) {
        return HttpCallback.of(
                register().thenCompose(x -> getClientConfig())
                .thenCompose(x -> login(account, password))
        )
        .onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, long timestamp) {
            }

            @Override
            public void onError(int code, String message) {
                // Nothing else reacts to a failure here; the data a successful login needs has
                // already been saved inside login(JSONObject).
                ToastUtils.showShort(String.format("服务器后台错误：HTTP code %s, %s", code, message));
            }
        });
    }

    /**
     * Every field is read from DeviceInfoService at call time, so each login sends the device's
     * current identifiers.
     */
    private CompletableFuture<Response<JSONObject>> register() {
        final DeviceInfoService deviceService = ServiceManager.get(DeviceInfoService.class);
        final JSONObject registDeviceReq = new JSONObject();
        registDeviceReq.put("deviceId", deviceService.getDeviceId());
        registDeviceReq.put("productName", deviceService.getProductName());
        registDeviceReq.put("modelName", deviceService.getModelName());
        registDeviceReq.put("osName", deviceService.getOsName());
        registDeviceReq.put("osVersion", deviceService.getOsVersion());
        registDeviceReq.put("pixels", deviceService.getPixels());
        registDeviceReq.put("imei", deviceService.getImei());
        registDeviceReq.put("meid", deviceService.getMeid());
        registDeviceReq.put("imsi", deviceService.getImsi());
        registDeviceReq.put("imeiAndMeid", deviceService.getImeiAndMeid());
        return httpApi.register(registDeviceReq);
    }

    /**
     * CLIENT_CONFIG and HOMEPAGE_LIST are written to mmkv, while USERINFO and DATA go to the
     * enterprise DataService.
     */
    private static final String KEY_LOGIN_CLIENT_CONFIG = "KEY_LOGIN_CLIENT_CONFIG";
    private static final String KEY_LOGIN_USERINFO = "KEY_LOGIN_USERINFO";
    private static final String KEY_LOGIN_HOMEPAGE_LIST = "KEY_LOGIN_HOMEPAGE_LIST";
    private static final String KEY_LOGIN_DATA = "KEY_LOGIN_DATA";

    /**
     * Sends an empty request. Only a success overwrites the cached config string, so after an
     * error any earlier cached copy stays in place.
     */
    private CompletableFuture<JSONObject> getClientConfig() {
        return HttpCallback.of(
                httpApi.getConfig(new JSONObject())
        )
        .onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, long timestamp) {
                mmkv.encode(KEY_LOGIN_CLIENT_CONFIG, data.toJSONString());
            }
            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Builds the usernamePwd login body and delegates to the JSONObject overload, which does all
     * the post-login work.
     */
    private CompletableFuture<Response<JSONObject>> login(String username, String password) {
        final JSONObject loginParams = new JSONObject();
        loginParams.put("loginType", "usernamePwd");
        loginParams.put("username", username);
        loginParams.put("password", password);
        return login(loginParams);
    }

    private CompletableFuture<Response<JSONObject>> login(JSONObject loginParams) {
        return httpApi.login(loginParams).thenCompose(response -> {
            final JSONObject loginData = response.getData();
            final JSONObject loginUserObj = loginData.getJSONObject("user");
            final UserInfo loginUser = JSON.parseObject(loginUserObj.toJSONString(), UserInfo.class);
            // This read must come before setUserInfo on the next line. It keeps the user from
            // before this login so that their gesture password can be restored at the end.
            final UserInfo cacheUserInfo = EmpInfoHelper.getInstance().getUserInfo();
            EmpInfoHelper.getInstance().setUserInfo(loginUser);
            final String usertoken = loginData.getString("usertoken");
            EmpInfoHelper.getInstance().setUsertoken(usertoken);
            // Both the user object and the whole login payload are saved as JSON strings under
            // fixed keys, replacing any earlier login's values.
            final DataService dataService = getEnterpriseDataService();
            dataService.putString(KEY_LOGIN_USERINFO, loginUserObj.toJSONString());
            dataService.putString(KEY_LOGIN_DATA, loginData.toJSONString());
            final ContactsService contactsService = ServiceManager.get(ContactsService.class);
            // The contacts component is optional; when it is absent, login continues without
            // syncing.
            if (contactsService != null) {
                // 同步通讯录
                contactsService.syncUserContacts(null, true);
            }
            // httpApi.getUserInfo is called while this chain is being built, so the profile
            // request runs alongside the homepage and app store requests. The future's final value
            // is the homepage detail response with "apps" added from the app store.
            return queryHomepageDetail().thenCombine(
                    queryAppstore(), (detailResponse, appstoreResponse) -> {
                        // 合并 apps
                        final JSONArray appList = appstoreResponse.getData().getJSONArray("apps");
                        detailResponse.getData().put("apps", appList);
                        return detailResponse;
                    }
            ).thenCombine(
                    httpApi.getUserInfo(new JSONObject()), (detailResponse, userInfoResponse) -> {
                        // 保存用户信息
                        final UserInfo userInfo = userInfoResponse.getData();
                        // cacheUserInfo holds the user saved locally before this login, so the gesture
                        // password kept locally survives the server copy replacing it.
                        // 保留本地的手势密码设置信息
                        userInfo.gesturePassword = cacheUserInfo != null
                                ? cacheUserInfo.gesturePassword : loginUser.gesturePassword;
                        // This replaces the user set right after login with the server profile,
                        // now carrying the preserved gesture password.
                        EmpInfoHelper.getInstance().setUserInfo(userInfo);
                        return detailResponse;
                    }
            );
        });
    }

    /**
     * Sends the timestamp stored by the previous call and then stores the new response timestamp,
     * so each login asks the server relative to the last one. Only the first listed homepage's id
     * is used to request its detail.
     */
    private CompletableFuture<Response<JSONObject>> queryHomepageDetail() {
        final JSONObject homepageListReq = new JSONObject();
        homepageListReq.put("timestamp", mmkv.decodeLong(KEY_LOGIN_HOMEPAGE_LIST));
        return httpApi.queryHomepageList(homepageListReq).thenCompose(response -> {
            // The token is read inside the callback, after login(JSONObject) has already stored
            // the new one.
            final String usertoken = EmpInfoHelper.getInstance().getUsertoken();
            final JSONArray firstPageList = response.getData();
            mmkv.encode(KEY_LOGIN_HOMEPAGE_LIST, response.getTimestamp());
            final JSONObject homepageDetailReq = new JSONObject();
            homepageDetailReq.put("id", firstPageList.getJSONObject(0).getString("id"));
            return httpApi.queryHomepageDetail(usertoken, homepageDetailReq);
        });
    }

    /**
     * Unlike the homepage query, the timestamp is always 0 here and nothing from the response is
     * cached.
     */
    private CompletableFuture<Response<JSONObject>> queryAppstore() {
        final JSONObject params = new JSONObject();
        params.put("timestamp", 0);
        params.put("rangeMD5Str", "");
        return httpApi.queryAppstore(params);
    }

}
