/*
 * Sets the IConfig on an existing ReadDetailListModel. Each injectMembers call pulls a value from
 * the stored provider and passes it to the BaseModel injector; the model's constructor is not
 * involved.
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
public final class ReadDetailListModel_MembersInjector implements MembersInjector<ReadDetailListModel> {
  private final Provider<IConfig> configProvider;

  public ReadDetailListModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ReadDetailListModel> create(
      Provider<IConfig> configProvider) {
    return new ReadDetailListModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ReadDetailListModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
