/*
 * Search model that only passes its injected data repository to BaseModel and adds no behaviour.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class ChatMsgAllSearchModel extends BaseModel {
    @Inject
    public ChatMsgAllSearchModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
