/*
 * Mobile and SMS-code login built on LoginModel. Both methods wrap the request from getLoginDao()
 * in AsyncLiveData.of, so they need an instance whose DAO was injected by a factory.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * 手机号 + 短信验证码登录
 */
public class MobileLoginModel extends LoginModel {

    @Inject
    public MobileLoginModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncLiveData loginSendCode(String mobile) {
        return AsyncLiveData.of(getLoginDao().loginSendCode(mobile));
    }

    public AsyncLiveData mobileLogin(String mobile, String code) {
        return AsyncLiveData.of(getLoginDao().mobileLogin(mobile, code));
    }
}
