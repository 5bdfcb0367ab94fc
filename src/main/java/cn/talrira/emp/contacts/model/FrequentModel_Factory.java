/*
 * Dagger factory that produces a FrequentModel. get constructs it through newInstance with the
 * provided data repository, then writes the inherited config through
 * BaseModel_MembersInjector.injectConfig. Both providers are only stored by create and are read on
 * each get call. newInstance on its own skips the config step.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentModel_Factory implements Factory<FrequentModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public FrequentModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FrequentModel get() {
    FrequentModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static FrequentModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new FrequentModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static FrequentModel newInstance(IDataRepository dataRepository) {
    return new FrequentModel(dataRepository);
  }
}
