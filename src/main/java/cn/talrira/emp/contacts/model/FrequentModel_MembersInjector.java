/*
 * Injects BaseModel's config field into a FrequentModel that already exists. It fetches a value
 * from the stored provider on each injectMembers call and passes it to
 * BaseModel_MembersInjector.injectConfig. This mirrors the config step in
 * FrequentModel_Factory.get.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentModel_MembersInjector implements MembersInjector<FrequentModel> {
    private final Provider<IConfig> configProvider;

    public FrequentModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<FrequentModel> create(Provider<IConfig> configProvider) {
        return new FrequentModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(FrequentModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
