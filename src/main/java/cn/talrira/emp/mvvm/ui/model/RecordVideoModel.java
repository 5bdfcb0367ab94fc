/*
 * Model for the video-recording screen that passes its injected data repository up to BaseModel
 * and adds nothing else.
 */
package cn.talrira.emp.mvvm.ui.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class RecordVideoModel extends BaseModel {

    @Inject
    public RecordVideoModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
