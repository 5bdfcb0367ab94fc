/*
 * Writes the BaseModel config into a DepartmentModel that already exists, the same second step
 * that DepartmentModel_Factory.get performs. The stored provider is read on each injectMembers
 * call, so every injection gets whatever value the provider returns at that time.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentModel_MembersInjector implements MembersInjector<DepartmentModel> {
    private final Provider<IConfig> configProvider;

    public DepartmentModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<DepartmentModel> create(Provider<IConfig> configProvider) {
        return new DepartmentModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(DepartmentModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
