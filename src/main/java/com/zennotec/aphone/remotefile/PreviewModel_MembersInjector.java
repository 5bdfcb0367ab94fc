/*
 * Sets the config member on an already built PreviewModel, taking a value from configProvider on
 * each injectMembers call and handing the assignment to BaseModel_MembersInjector.
 */
package com.zennotec.aphone.remotefile;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewModel_MembersInjector implements MembersInjector<PreviewModel> {
  private final Provider<IConfig> configProvider;

  public PreviewModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<PreviewModel> create(Provider<IConfig> configProvider) {
    return new PreviewModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(PreviewModel instance) {
    // The provider is asked on every call, so repeated injections can receive different IConfig
    // values.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
