/*
 * Wraps LoginDao's mobile-code calls for code unlock. loginSendCode and mobileLogin hand the DAO's
 * request to AsyncLiveData.of, and saveLastLoginTypeCode passes straight through. All three read
 * the loginDao field that the factory sets after construction.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * 验证码解锁：向当前用户的手机号发送验证码并登录
 */
public class CodeUnlockModel extends UnlockBaseModel {

    @Inject
    public CodeUnlockModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncLiveData loginSendCode(String mobile) {
        return AsyncLiveData.of(loginDao.loginSendCode(mobile));
    }

    public AsyncLiveData mobileLogin(String mobile, String code) {
        return AsyncLiveData.of(loginDao.mobileLogin(mobile, code));
    }

    public void saveLastLoginTypeCode() {
        loginDao.saveLastLoginTypeCode();
    }
}
