/*
 * Sets BaseModel's config on a PersonalDetailsModel that already exists. It asks the stored
 * provider for a value on each injectMembers call and passes it to
 * BaseModel_MembersInjector.injectConfig. This matches the config step that
 * PersonalDetailsModel_Factory.get performs after construction.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsModel_MembersInjector implements MembersInjector<PersonalDetailsModel> {
    private final Provider<IConfig> configProvider;

    public PersonalDetailsModel_MembersInjector(Provider<IConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<PersonalDetailsModel> create(Provider<IConfig> configProvider) {
        return new PersonalDetailsModel_MembersInjector(configProvider);
    }

    @Override
    public void injectMembers(PersonalDetailsModel instance) {
        BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    }

}
