/*
 * Injects the base-class config into an existing CustomGroupAddModel, the only injected member it
 * has. A value is taken from the provider on every injectMembers call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGroupAddModel_MembersInjector implements MembersInjector<CustomGroupAddModel> {
  private final Provider<IConfig> configProvider;

  public CustomGroupAddModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<CustomGroupAddModel> create(Provider<IConfig> configProvider) {
    return new CustomGroupAddModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(CustomGroupAddModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
