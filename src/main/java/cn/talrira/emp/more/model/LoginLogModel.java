/*
 * Model with no members of its own; it only hands the data repository to BaseModel.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class LoginLogModel extends BaseModel {

    @Inject
    public LoginLogModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
