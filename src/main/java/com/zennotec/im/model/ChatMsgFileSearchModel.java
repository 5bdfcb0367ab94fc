/*
 * Search model that only hands its injected data repository to BaseModel and defines nothing else.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class ChatMsgFileSearchModel extends BaseModel {
    @Inject
    public ChatMsgFileSearchModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
