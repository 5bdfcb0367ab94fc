/*
 * Holds no logic of its own; its injectable constructor only passes the data repository to
 * BaseModel.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class ReadDetailListModel extends BaseModel {
    @Inject
    public ReadDetailListModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
