/*
 * Dagger Factory for CustomGroupNameModel. get() constructs the model from the repository provider
 * and then injects the base-class config, asking both providers again each time.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupNameModel_Factory implements Factory<CustomGroupNameModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public CustomGroupNameModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CustomGroupNameModel get() {
    // The model must be constructed before BaseModel_MembersInjector can set its config field.
    CustomGroupNameModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static CustomGroupNameModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new CustomGroupNameModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static CustomGroupNameModel newInstance(IDataRepository dataRepository) {
    return new CustomGroupNameModel(dataRepository);
  }
}
