/*
 * Dagger factory for BaseModel: get takes a repository from its provider, constructs the model,
 * and then injects config through BaseModel_MembersInjector. Each get call creates a new instance,
 * and the providers are queried on every call.
 */
package cn.talrira.emp.mvvm.base;

import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseModel_Factory implements Factory<BaseModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public BaseModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BaseModel get() {
    BaseModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static BaseModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new BaseModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static BaseModel newInstance(IDataRepository dataRepository) {
    return new BaseModel(dataRepository);
  }
}
