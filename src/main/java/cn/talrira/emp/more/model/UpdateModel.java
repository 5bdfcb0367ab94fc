/*
 * Model that looks up the local apk file for an app by name through its own AppDao. It returns
 * that File as is, without checking whether it exists.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import java.io.File;

import javax.inject.Inject;

public class UpdateModel extends BaseModel {

    private final AppDao appDao = new AppDao();

    @Inject
    public UpdateModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public File getApkFile(String appName) {
        return appDao.getApkFile(appName);
    }
}
