/*
 * Creates ScanModel objects by constructing each one with the repository from
 * dataRepositoryProvider and then assigning IConfig through BaseModel_MembersInjector. Both
 * providers are queried on every get call, so sharing depends on the providers.
 */
package cn.talrira.emp.mvvm.ui.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ScanModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ScanModel get() {
    ScanModel instance = newInstance(dataRepositoryProvider.get());
    // The config is injected only after construction, so the ScanModel constructor cannot see it.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ScanModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new ScanModel_Factory(dataRepositoryProvider, configProvider);
  }

  /**
   * Only calls the constructor. Callers that use it directly must inject IConfig themselves.
   */
  public static ScanModel newInstance(IDataRepository dataRepository) {
    return new ScanModel(dataRepository);
  }
}
