/*
 * Builds ChattingReadItemModel instances for Dagger. get constructs the model with a repository
 * from dataRepositoryProvider, then injects the IConfig from configProvider into the BaseModel
 * field. Each call asks both providers again, so whether instances share a repository or config
 * depends on the providers supplied to create.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChattingReadItemModel_Factory implements Factory<ChattingReadItemModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ChattingReadItemModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChattingReadItemModel get() {
    // Construction must come first, since config injection works on the finished object.
    ChattingReadItemModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ChattingReadItemModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new ChattingReadItemModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static ChattingReadItemModel newInstance(IDataRepository dataRepository) {
    return new ChattingReadItemModel(dataRepository);
  }
}
