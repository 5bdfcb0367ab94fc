/*
 * Sets the IConfig member on an already-built FileReceivedDetailListModel. Each injectMembers call
 * takes a fresh value from configProvider and passes it to BaseModel_MembersInjector, which
 * assigns it on the BaseModel part of the instance.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileReceivedDetailListModel_MembersInjector implements MembersInjector<FileReceivedDetailListModel> {
  private final Provider<IConfig> configProvider;

  public FileReceivedDetailListModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<FileReceivedDetailListModel> create(
      Provider<IConfig> configProvider) {
    return new FileReceivedDetailListModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(FileReceivedDetailListModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
