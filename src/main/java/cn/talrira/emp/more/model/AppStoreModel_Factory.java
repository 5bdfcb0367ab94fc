/*
 * Creates AppStoreModel instances for the injector. get() builds one from dataRepositoryProvider
 * and then sets the BaseModel config; there are no subclass fields to fill because AppStoreModel
 * declares none.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStoreModel_Factory implements Factory<AppStoreModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public AppStoreModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppStoreModel get() {
    // Each call makes a new model, since nothing here caches it, and both providers are queried
    // every time.
    AppStoreModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static AppStoreModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new AppStoreModel_Factory(dataRepositoryProvider, configProvider);
  }

  /**
   * This skips config injection, so the result lacks its config until a members injector runs.
   */
  public static AppStoreModel newInstance(IDataRepository dataRepository) {
    return new AppStoreModel(dataRepository);
  }
}
