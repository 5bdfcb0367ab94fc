/*
 * Model with no members of its own; its constructor hands the injected repository straight to
 * BaseModel.
 */
package cn.talrira.emp.micro.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class PageModel extends BaseModel {

    @Inject
    public PageModel(IDataRepository mRepository) {
        super(mRepository);
    }

}
