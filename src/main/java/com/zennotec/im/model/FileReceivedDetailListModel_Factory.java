/*
 * Supplies FileReceivedDetailListModel instances to the Dagger graph. get calls newInstance with a
 * repository from dataRepositoryProvider, then sets the BaseModel config through
 * BaseModel_MembersInjector using configProvider. Both providers are asked on every get, so
 * sharing across calls depends on how they are scoped.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReceivedDetailListModel_Factory implements Factory<FileReceivedDetailListModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public FileReceivedDetailListModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FileReceivedDetailListModel get() {
    FileReceivedDetailListModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static FileReceivedDetailListModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new FileReceivedDetailListModel_Factory(dataRepositoryProvider, configProvider);
  }

  /**
   * Constructs without setting IConfig; only get performs both steps, so direct callers must
   * inject the config themselves.
   */
  public static FileReceivedDetailListModel newInstance(IDataRepository dataRepository) {
    return new FileReceivedDetailListModel(dataRepository);
  }
}
