/*
 * Sets the BaseModel config on a DepartmentDetailsModel that already exists, the same step that
 * DepartmentDetailsModel_Factory.get performs after construction. The provider passed to create is
 * kept and is read once for each injectMembers call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentDetailsModel_MembersInjector implements MembersInjector<DepartmentDetailsModel> {
    private final Provider<IConfig> configProvider;

    public DepartmentDetailsModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<DepartmentDetailsModel> create(Provider<IConfig> configProvider) {
        return new DepartmentDetailsModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(DepartmentDetailsModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
