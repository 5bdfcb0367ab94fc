/*
 * Sets the IConfig on an existing ReadDetailModel. Each injectMembers call pulls a value from the
 * stored provider and passes it to the BaseModel injector, apart from construction.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadDetailModel_MembersInjector implements MembersInjector<ReadDetailModel> {
  private final Provider<IConfig> configProvider;

  public ReadDetailModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ReadDetailModel> create(Provider<IConfig> configProvider) {
    return new ReadDetailModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ReadDetailModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
