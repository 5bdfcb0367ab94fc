/*
 * Creates FileReceivedDetailModel instances for injection. get builds the model from a repository
 * supplied by dataRepositoryProvider and then injects the config from configProvider into the
 * BaseModel field. Both providers are queried anew for each get, so instance sharing is governed
 * by how they are scoped.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReceivedDetailModel_Factory implements Factory<FileReceivedDetailModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public FileReceivedDetailModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FileReceivedDetailModel get() {
    // Order matters: the config can only be injected into an instance that already exists.
    FileReceivedDetailModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static FileReceivedDetailModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new FileReceivedDetailModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static FileReceivedDetailModel newInstance(IDataRepository dataRepository) {
    return new FileReceivedDetailModel(dataRepository);
  }
}
