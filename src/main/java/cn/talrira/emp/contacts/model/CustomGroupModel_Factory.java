/*
 * Dagger Factory for CustomGroupModel. get() builds the model from the repository provider and
 * then sets the base-class config, asking both providers again on every call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupModel_Factory implements Factory<CustomGroupModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public CustomGroupModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CustomGroupModel get() {
    // newInstance alone only runs the constructor; the config is set on the next line.
    CustomGroupModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static CustomGroupModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new CustomGroupModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static CustomGroupModel newInstance(IDataRepository dataRepository) {
    return new CustomGroupModel(dataRepository);
  }
}
