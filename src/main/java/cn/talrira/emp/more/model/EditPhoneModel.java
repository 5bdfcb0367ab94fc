/*
 * Model for changing the phone number. It sends the whole UserInfo through the same UserInfoDao
 * update call the email model uses and wraps the result in an HttpCallback.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.entity.UserInfo;

import javax.inject.Inject;

public class EditPhoneModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public EditPhoneModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public HttpCallback<Void> updatePhone(UserInfo userInfo) {
        return HttpCallback.of(userInfoDao.updateUserInfo(userInfo));
    }
}
