/*
 * Model that exposes the bound-device list as observable data; its device DAO is set by field
 * injection after construction.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.http.StateLiveData;

import com.alibaba.fastjson.JSONArray;

import javax.inject.Inject;

public class BindDeviceModel extends BaseModel {

    @Inject
    DeviceDao deviceDao;

    @Inject
    public BindDeviceModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public StateLiveData<JSONArray> queryBindDevice() {
        // deviceDao stays null until injection has run, so calling this on a plainly constructed
        // instance throws NullPointerException.
        return AsyncLiveData.ofk(deviceDao.queryBindDevice());
    }
}
