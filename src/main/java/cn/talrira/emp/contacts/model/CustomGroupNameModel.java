/*
 * Adds nothing to BaseModel and only forwards the injected repository to the base constructor.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class CustomGroupNameModel extends BaseModel {

    @Inject
    public CustomGroupNameModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

}
