/*
 * Sets the inherited config on a LoadingModel that is already built. It pulls the value from the
 * stored provider on every injectMembers call and hands it to
 * BaseModel_MembersInjector.injectConfig, the same step LoadingModel_Factory.get does after
 * construction.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingModel_MembersInjector implements MembersInjector<LoadingModel> {
    private final Provider<IConfig> configProvider;

    public LoadingModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<LoadingModel> create(Provider<IConfig> configProvider) {
        return new LoadingModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(LoadingModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
