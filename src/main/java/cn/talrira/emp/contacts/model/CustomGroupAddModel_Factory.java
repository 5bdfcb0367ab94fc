/*
 * Dagger Factory for CustomGroupAddModel. get() constructs the model from the repository provider
 * and then injects the base-class config, asking both providers again on each call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupAddModel_Factory implements Factory<CustomGroupAddModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public CustomGroupAddModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CustomGroupAddModel get() {
    // Construction comes first because the config injection needs the instance.
    CustomGroupAddModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static CustomGroupAddModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new CustomGroupAddModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static CustomGroupAddModel newInstance(IDataRepository dataRepository) {
    return new CustomGroupAddModel(dataRepository);
  }
}
