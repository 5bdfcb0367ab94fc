/*
 * Wraps user-profile requests plus two locally kept settings. Most methods build a JSONObject and
 * return the httpApi future unchanged as a Response for the caller to check. getPrivacy and
 * uploadIcon go through HttpCallback.to to yield the payload JSONObject. The fingerprint flag is
 * kept through the base class's getBoolean/saveBoolean under KEY_FINGERPRINT_ENABLED.
 * saveGesturePassword writes to the cached UserInfo through LoginService rather than to the
 * server.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java9.util.concurrent.CompletableFuture;

import okhttp3.MultipartBody;

/**
 * 用户信息
 */
public class UserInfoDao extends BaseDao {

    /**
     * 隐私类型
     */
    public enum PrivacyType {
        /**
         * setPrivacy sends a constant's name as privacyType, so these names are the values the
         * request carries. Renaming one changes what is sent.
         */
        AllUser,                    //所有电话可见
        OnlyCompany,             //只对同公司联系人可见
        OnlyDepartment,             //只对同部门联系人可见
        AllInvisible,              //对他人完全隐藏
        CompanyOrRoleUp,    //本公司或职级在我之上可见
        CompanyOrRoleUpSame,   //本公司或职级在我之上/同等可见
        DepartmentOrRoleUp,    // 本部门或职级在我之上可见
        DepartmentOrRoleUpSame, // 本部门或职级在我之上/同等可见
        OnlyRoleUp, // 仅职级在我之上
        OnlyRoleUpSame, // 仅职级在我之上/同等可见
    }


    private static final String KEY_FINGERPRINT_ENABLED = "KEY_FINGERPRINT_ENABLED";

    public UserInfoDao() {

    }

    /**
     * 获取指纹登录状态
     */
    public boolean isFingerprintEnabled() {
        return getBoolean(KEY_FINGERPRINT_ENABLED);
    }

    /**
     * 保存指纹登录状态
     */
    public void saveFingerprintEnabled(boolean enabled) {
        saveBoolean(KEY_FINGERPRINT_ENABLED, enabled);
    }

    /**
     * 更新用户信息
     *
     * @param userInfo
     * @return
     */
    public CompletableFuture<Response<Void>> updateUserInfo(UserInfo userInfo) {
        JSONObject param = new JSONObject();
        param.put("phone", userInfo.phone);
        param.put("email", userInfo.email);
        param.put("name", userInfo.name);
        param.put("gender", userInfo.gender);
        // Only phone, email, name and gender are copied from the UserInfo; no other field is sent.
        return httpApi.updateUserInfo(param);
    }

    /**
     * 修改个性签名
     *
     * @param signature
     * @return
     */
    public CompletableFuture<Response<Void>> updateUserInfo(String signature) {
        JSONObject param = new JSONObject();
        param.put("signature", signature);
        // Shares the update endpoint with the UserInfo overload but sends only signature.
        return httpApi.updateUserInfo(param);
    }

    /**
     * 修改绑定手机号
     *
     * @param mobile
     * @param code
     * @return
     */
    public CompletableFuture<Response<Void>> updateUserMobile(String mobile, String code) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        // code must be non-null. An empty code omits smsCode, so "" sends only mobile, while
        // "1234" adds smsCode=1234.
        if(!code.isEmpty()){
            param.put("smsCode", code);
        }
        return httpApi.updateUserInfo(param);
    }

    /**
     * 绑定手机
     *
     * @param mobile
     * @return
     */

    public CompletableFuture<Response<String>> userSendCode(String mobile) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        // The Response carries a String payload, unlike the Void responses of the update calls.
        return httpApi.userSendCode(param);
    }

    /**
     * 个人修改登录密码
     *
     * @param oldPass
     * @param newPass
     * @param mobile
     * @param code
     * @return
     */
    public CompletableFuture<Response<Void>> setPassword(String oldPass, String newPass, String mobile, String code) {
        JSONObject param = new JSONObject();
        param.put("oldPass", oldPass);
        param.put("newPass", newPass);
        param.put("mobile", mobile);
        param.put("code", code);
        // All four values are sent under their own names. Here the SMS code key is code, not
        // smsCode as in updateUserMobile.
        return httpApi.setPassword(param);
    }


    /**
     *设置手势密码
     * @param password
     * @return
     */
    public CompletableFuture<Response<Void>> setGesturePassword(String password) {
        JSONObject param = new JSONObject();
        param.put("password", password);
        // Sends the gesture password to the server only; saveGesturePassword handles the local
        // copy.
        return httpApi.setGesturePassword(param);
    }


    /**
     * 查询用户隐私设置
     *
     * @return
     */
    public CompletableFuture<JSONObject> getPrivacy() {
        JSONObject param = new JSONObject();
        param.put("timestamp", 0);
        // Posts timestamp 0 and resolves to the payload JSONObject through HttpCallback.to.
        return HttpCallback.to(httpApi.getPrivacy(param));
    }


    /**
     * 设置用户隐私
     *
     * @return
     */
    public CompletableFuture<Response<Void>> setPrivacy(PrivacyType privacyType) {
        JSONObject param = new JSONObject();
        param.put("privacyType", privacyType.toString());
        return httpApi.setPrivacy(param);
    }

    /**
     * Sets gesturePassword on the UserInfo from EmpInfoHelper and persists it through
     * LoginService. The field is assigned before the service lookup, so when ServiceManager
     * returns no LoginService the object is changed but nothing is saved.
     */
    public void saveGesturePassword(String gesturePassword) {
        UserInfo userInfo = EmpInfoHelper.getInstance().getUserInfo();
        userInfo.gesturePassword = gesturePassword;
        LoginService loginService = ServiceManager.get(LoginService.class);
        if (loginService != null) {
            loginService.saveUserInfo(userInfo);
        }
    }

    /**
     * 上传用户头像
     * filePath 图片路径
     * @return
     */
    public CompletableFuture<JSONObject> uploadIcon(String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The image goes in a multipart form part named icon.
        HttpUtils.addFilePart(builder, "icon", filePath);
        return HttpCallback.to(httpApi.uploadIcon(builder.build()));
    }

}
