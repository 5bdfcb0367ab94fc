/*
 * Password unlock. login wraps loginDao.loginPwd in a JSONObject-typed AsyncLiveData, and
 * saveLastLoginTypePass passes straight through. Both use the loginDao field set after
 * construction.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 密码解锁：当前用户用密码重新登录
 */
public class PasswordUnlockModel extends UnlockBaseModel {

    @Inject
    public PasswordUnlockModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncLiveData<JSONObject> login(String username, String password) {
        return AsyncLiveData.of(loginDao.loginPwd(username, password));
    }

    public void saveLastLoginTypePass() {
        loginDao.saveLastLoginTypePass();
    }
}
