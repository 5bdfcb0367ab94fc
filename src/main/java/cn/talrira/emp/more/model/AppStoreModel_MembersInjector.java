/*
 * Injects only the BaseModel config into an existing AppStoreModel, since the subclass adds no
 * injectable fields; configProvider is read once per injectMembers call.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStoreModel_MembersInjector implements MembersInjector<AppStoreModel> {
  private final Provider<IConfig> configProvider;

  public AppStoreModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<AppStoreModel> create(Provider<IConfig> configProvider) {
    return new AppStoreModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(AppStoreModel instance) {
    // Delegates to the base-class injector, so changes to how BaseModel is injected apply here as
    // well.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
