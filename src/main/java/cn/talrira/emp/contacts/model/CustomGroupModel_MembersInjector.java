/*
 * Sets the base-class config on an existing CustomGroupModel, which has no injected fields of its
 * own. The provider is asked again on each injectMembers call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGroupModel_MembersInjector implements MembersInjector<CustomGroupModel> {
  private final Provider<IConfig> configProvider;

  public CustomGroupModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<CustomGroupModel> create(Provider<IConfig> configProvider) {
    return new CustomGroupModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(CustomGroupModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
