/*
 * Builds a ReadDetailModel in two steps for Dagger. First, get constructs the model with a
 * repository from one provider. Then it sets the model's IConfig from a second provider through
 * the BaseModel injector. The static newInstance only runs the constructor and sets no config.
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
public final class ReadDetailModel_Factory implements Factory<ReadDetailModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ReadDetailModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ReadDetailModel get() {
    // Each get call creates a fresh model, so any sharing must come from scoping outside this
    // class.
    ReadDetailModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ReadDetailModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new ReadDetailModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static ReadDetailModel newInstance(IDataRepository dataRepository) {
    return new ReadDetailModel(dataRepository);
  }
}
