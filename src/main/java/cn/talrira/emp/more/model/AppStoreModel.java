/*
 * Declares no fields or methods of its own and only forwards the IDataRepository to BaseModel
 * through an injectable constructor.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * description 应用商店界面的model
 */
public class AppStoreModel extends BaseModel {


    @Inject
    public AppStoreModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

}
