/*
 * Gives a FileReceivedDetailModel its IConfig after the model is built. create wraps a config
 * provider. Each injectMembers call then takes a value from that provider and passes it to the
 * BaseModel injector, so the model gets whatever the provider returns at that moment.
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
public final class FileReceivedDetailModel_MembersInjector implements MembersInjector<FileReceivedDetailModel> {
  private final Provider<IConfig> configProvider;

  public FileReceivedDetailModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<FileReceivedDetailModel> create(
      Provider<IConfig> configProvider) {
    return new FileReceivedDetailModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(FileReceivedDetailModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
