/*
 * Builds a ReadDetailListModel in two steps for Dagger. First, get constructs the model with a
 * repository from one provider. Then it sets the model's IConfig from a second provider through
 * the BaseModel injector. Calling newInstance alone skips the second step and leaves the config
 * unset.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadDetailListModel_Factory implements Factory<ReadDetailListModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ReadDetailListModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ReadDetailListModel get() {
    // Each get call builds a new model and caches nothing, so callers that need one shared
    // instance must scope it elsewhere.
    ReadDetailListModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ReadDetailListModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new ReadDetailListModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static ReadDetailListModel newInstance(IDataRepository dataRepository) {
    return new ReadDetailListModel(dataRepository);
  }
}
