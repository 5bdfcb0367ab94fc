package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

/**
 * Adds nothing to BaseModel: the selected users live in SelectionManager.
 */
public class SelectedModel extends BaseModel {

    @Inject
    public SelectedModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
