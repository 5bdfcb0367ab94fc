/*
 * Passes the IDataRepository on to BaseModel and gets an AppDao by field injection, which is set
 * only after the constructor returns.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * description 关于界面的model
 */
public class AboutModel extends BaseModel {

    @Inject
    AppDao appDao;

    @Inject
    public AboutModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

}
