/*
 * Dagger factory for PublicSignModel. get constructs the model through newInstance with the data
 * repository, then injects the inherited config, in that order, because the config is written onto
 * the finished instance. create only stores both providers, which are read again on every get.
 * newInstance on its own leaves out the config step.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicSignModel_Factory implements Factory<PublicSignModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public PublicSignModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PublicSignModel get() {
    PublicSignModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static PublicSignModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new PublicSignModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static PublicSignModel newInstance(IDataRepository dataRepository) {
    return new PublicSignModel(dataRepository);
  }
}
