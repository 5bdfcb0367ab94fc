/*
 * Model for the received-file detail list; it only hands its injected data repository to
 * BaseModel.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class FileReceivedDetailListModel extends BaseModel {
    @Inject
    public FileReceivedDetailListModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
