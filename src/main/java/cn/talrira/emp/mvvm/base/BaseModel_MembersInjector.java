/*
 * Fills BaseModel's public config field from a provider. The static injectConfig is also what
 * BaseModel_Factory calls after construction, so both paths assign the field the same way.
 */
package cn.talrira.emp.mvvm.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<IConfig> configProvider;

  public BaseModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<IConfig> configProvider) {
    return new BaseModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(BaseModel instance, IConfig config) {
    instance.config = config;
  }
}
