/*
 * Puts the username, mobile, code and new password into one fresh JSON body, sends it through
 * httpApi.resetPassword, and returns that call wrapped in AsyncCallback.of for the caller to
 * handle.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 重置密码：用忘记密码页校验过的验证码设置新密码
 */
public class ResetPasswordModel extends BaseModel {

    @Inject
    public ResetPasswordModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback restPassword(String username, String mobile, String code, String password) {
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("password", password);
        return AsyncCallback.of(httpApi.resetPassword(body));
    }
}
