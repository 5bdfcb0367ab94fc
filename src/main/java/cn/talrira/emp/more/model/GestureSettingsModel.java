/*
 * Model for the gesture password with the same two calls as EditGestureModel: a set call wrapped
 * in an HttpCallback, and a save call that returns nothing.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class GestureSettingsModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public GestureSettingsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public HttpCallback<Void> setGesturePassword(String gesturePassword) {
        return HttpCallback.of(userInfoDao.setGesturePassword(gesturePassword));
    }

    public void saveGesturePassword(String gesturePassword) {
        userInfoDao.saveGesturePassword(gesturePassword);
    }
}
