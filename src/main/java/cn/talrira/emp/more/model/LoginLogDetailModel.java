/*
 * Model for one device's details. It fetches them as a JSON object through an AsyncCallback and
 * switches the device on or off through an HttpCallback, with both calls keyed by the same device
 * id.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class LoginLogDetailModel extends BaseModel {

    private final DeviceDao deviceDao = new DeviceDao();

    @Inject
    public LoginLogDetailModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONObject> queryDeviceDetail(String deviceId) {
        return AsyncCallback.of(deviceDao.queryDeviceDetail(deviceId));
    }

    public HttpCallback<Void> enableDevice(String deviceId, boolean enabled) {
        return HttpCallback.of(deviceDao.enableDevice(deviceId, enabled));
    }
}
