/*
 * Search model that passes its injected data repository to BaseModel and adds no members of its
 * own.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class ChatMsgImgSearchModel extends BaseModel {
    @Inject
    public ChatMsgImgSearchModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
