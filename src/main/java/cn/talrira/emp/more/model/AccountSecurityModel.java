/*
 * Exposes the bound-device and login-log lists from DeviceDao, wrapped in AsyncCallback, and the
 * fingerprint flag from UserInfoDao. It also reports whether the change-password entry is shown,
 * read from a ServerConfig the model creates itself.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;
import com.zennotec.aphone.base.config.ServerConfig;

import javax.inject.Inject;

public class AccountSecurityModel extends BaseModel {

    private static final String KEY_BIND_DEVICE_TIMESTAMP = "KEY_BIND_DEVICE_TIMESTAMP";

    /**
     * Both DAO fields are set after construction, so calling the query methods from the
     * constructor would hit null.
     */
    @Inject
    DeviceDao deviceDao;

    @Inject
    UserInfoDao userInfoDao;

    /**
     * This is built with new rather than injected, so every AccountSecurityModel holds its own
     * ServerConfig outside the dependency graph.
     */
    private ServerConfig serverConfig = new ServerConfig();


    @Inject
    public AccountSecurityModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONArray> queryBindDevice() {
        return AsyncCallback.of(deviceDao.queryBindDevice());
    }

    public AsyncCallback<JSONArray> queryLoginLog() {
        return AsyncCallback.of(deviceDao.queryLoginLog());
    }

    public boolean isFingerprintEnabled() {
        return userInfoDao.isFingerprintEnabled();
    }

    public Boolean getIsChangePasswordShow() {
        // Reads the function_list.update_password key with false passed as the fallback, and the
        // result is returned boxed as a Boolean.
        return serverConfig.getBoolean("function_list.update_password", false);
    }
}
