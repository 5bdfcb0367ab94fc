/*
 * Forgot-password requests. sendCode posts the username and mobile, and verifyCode posts the
 * mobile and code. Each builds a fresh JSON body, sends it through httpApi, and wraps the call in
 * HttpCallback.of so the caller attaches its own handlers.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 忘记密码：按用户名和手机号发送验证码，再校验验证码
 */
public class ForgetPasswordModel extends BaseModel {

    @Inject
    public ForgetPasswordModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public HttpCallback<String> sendCode(String username, String mobile) {
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("mobile", mobile);
        return HttpCallback.of(httpApi.sendCode(body));
    }

    public HttpCallback<JSONArray> verifyCode(String mobile, String code) {
        JSONObject body = new JSONObject();
        // The username is not part of this body; only the mobile and code go with the
        // verification.
        body.put("mobile", mobile);
        body.put("code", code);
        return HttpCallback.of(httpApi.verifyCode(body));
    }
}
