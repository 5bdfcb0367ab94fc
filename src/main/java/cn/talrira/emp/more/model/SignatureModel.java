/*
 * Model that updates the signature by passing the bare string to UserInfoDao's update call, unlike
 * the email and phone models, which pass a whole UserInfo. The result comes back in an
 * HttpCallback.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class SignatureModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public SignatureModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public HttpCallback<Void> updateSignature(String signature) {
        return HttpCallback.of(userInfoDao.updateUserInfo(signature));
    }
}
