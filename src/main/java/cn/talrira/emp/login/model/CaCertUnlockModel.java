/*
 * Adds nothing to UnlockBaseModel; its injected constructor only hands the data repository to the
 * base.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class CaCertUnlockModel extends UnlockBaseModel {

    @Inject
    public CaCertUnlockModel(IDataRepository dataRepository) {
        super(dataRepository);
    }
}
