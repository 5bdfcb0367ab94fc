/*
 * Injects the config member into an already built PageModel by delegating to
 * BaseModel_MembersInjector.injectConfig. It asks the provider for a value on every injectMembers
 * call, and create() is a static shorthand for the constructor.
 */
package cn.talrira.emp.micro.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageModel_MembersInjector implements MembersInjector<PageModel> {
  private final Provider<IConfig> configProvider;

  public PageModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<PageModel> create(Provider<IConfig> configProvider) {
    return new PageModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(PageModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
