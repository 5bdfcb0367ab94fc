/*
 * Turns DeviceDao calls for one device id into callbacks. The detail query comes back as an
 * AsyncCallback of JSONObject, while enabling, marking lost and unbinding come back as
 * HttpCallback of Void.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class BindDeviceDetailModel extends BaseModel {

    /**
     * This is set by field injection after the constructor, so no method here may run before
     * injection finishes.
     */
    @Inject
    DeviceDao deviceDao;

    @Inject
    public BindDeviceDetailModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONObject> queryDeviceDetail(String deviceId) {
        return AsyncCallback.of(deviceDao.queryDeviceDetail(deviceId));
    }

    public HttpCallback<Void> enableDevice(String deviceId, boolean enabled) {
        return HttpCallback.of(deviceDao.enableDevice(deviceId, enabled));
    }

    /**
     * Passes the enabled flag straight to DeviceDao.loseDevice together with the id, with no
     * checks on either here.
     */
    public HttpCallback<Void> loseDevice(String deviceId, boolean enabled) {
        return HttpCallback.of(deviceDao.loseDevice(deviceId, enabled));
    }

    public HttpCallback<Void> unbindDevice(String deviceId) {
        return HttpCallback.of(deviceDao.unbindDevice(deviceId));
    }

}
