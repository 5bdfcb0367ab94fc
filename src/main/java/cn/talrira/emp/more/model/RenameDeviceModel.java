/*
 * Model that renames a device by passing its id and the new name to its own DeviceDao, wrapping
 * the result in an HttpCallback with no payload.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class RenameDeviceModel extends BaseModel {

    private final DeviceDao deviceDao = new DeviceDao();

    @Inject
    public RenameDeviceModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public HttpCallback<Void> renameDevice(String deviceId, String newName) {
        return HttpCallback.of(deviceDao.renameDevice(deviceId, newName));
    }
}
