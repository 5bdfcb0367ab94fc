/*
 * Injects the config member into an already built WebModel by delegating to
 * BaseModel_MembersInjector.injectConfig. It asks the provider for a value on every injectMembers
 * call.
 */
package cn.talrira.emp.micro.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebModel_MembersInjector implements MembersInjector<WebModel> {
  private final Provider<IConfig> configProvider;

  public WebModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<WebModel> create(Provider<IConfig> configProvider) {
    return new WebModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(WebModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
