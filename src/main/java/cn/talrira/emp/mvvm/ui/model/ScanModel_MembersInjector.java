/*
 * Injects the IConfig into an existing ScanModel by delegating to BaseModel_MembersInjector, since
 * the only injected member sits on BaseModel.
 */
package cn.talrira.emp.mvvm.ui.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModel_MembersInjector implements MembersInjector<ScanModel> {
  private final Provider<IConfig> configProvider;

  public ScanModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ScanModel> create(Provider<IConfig> configProvider) {
    return new ScanModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ScanModel instance) {
    // Each call takes a new value from configProvider.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
