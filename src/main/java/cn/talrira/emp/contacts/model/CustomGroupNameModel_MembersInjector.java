/*
 * Dagger members injector that sets the config field inherited from BaseModel on a
 * CustomGroupNameModel that already exists. The provider is only stored when the injector is
 * built. Each injectMembers call reads the provider again and hands the value to
 * BaseModel_MembersInjector.injectConfig.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGroupNameModel_MembersInjector implements MembersInjector<CustomGroupNameModel> {
    private final Provider<IConfig> configProvider;

    public CustomGroupNameModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<CustomGroupNameModel> create(Provider<IConfig> configProvider) {
        return new CustomGroupNameModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(CustomGroupNameModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
