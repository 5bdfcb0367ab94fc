/*
 * Model that reads and stores the fingerprint-login switch by passing both calls straight to its
 * own UserInfoDao, with no callback wrapping either call.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class FingerprintSettingsModel extends BaseModel {

    private final UserInfoDao userInfoDao = new UserInfoDao();

    @Inject
    public FingerprintSettingsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public boolean isFingerprintEnabled() {
        return userInfoDao.isFingerprintEnabled();
    }

    public void saveFingerprintEnabled(boolean enabled) {
        userInfoDao.saveFingerprintEnabled(enabled);
    }
}
