/*
 * Password login for the fast-login flow. login() passes the username and password straight to the
 * inherited loginPwd and returns its AsyncLiveData.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * 快速登录：用已保存的用户名和输入的密码登录
 */
public class FastLoginModel extends LoginModel {

    @Inject
    public FastLoginModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncLiveData login(String username, String password) {
        return loginPwd(username, password);
    }
}
