/*
 * Dagger factory for LoadingModel that first constructs the model with the repository from
 * dataRepositoryProvider, then sets the BaseModel config from configProvider. create and the
 * constructor only keep the providers, and their values are requested on each get. The static
 * newInstance performs just the construction step, without the config.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingModel_Factory implements Factory<LoadingModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public LoadingModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoadingModel get() {
    LoadingModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static LoadingModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new LoadingModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static LoadingModel newInstance(IDataRepository dataRepository) {
    return new LoadingModel(dataRepository);
  }
}
