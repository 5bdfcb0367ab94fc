/*
 * Model that reads the privacy setting as a JSON object through an AsyncCallback and writes a new
 * UserInfoDao.PrivacyType through an HttpCallback, using a UserInfoDao it creates itself.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class PrivacySettingsModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public PrivacySettingsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONObject> getPrivacy() {
        return AsyncCallback.of(userInfoDao.getPrivacy());
    }

    /**
     * Takes the enum type, so only values declared in UserInfoDao.PrivacyType can be passed.
     */
    public HttpCallback<Void> setPrivacy(UserInfoDao.PrivacyType privacyType) {
        return HttpCallback.of(userInfoDao.setPrivacy(privacyType));
    }
}
