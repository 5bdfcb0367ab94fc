/*
 * Builds RecordVideoModel objects in two steps: constructor injection with the repository from
 * dataRepositoryProvider, then injection of IConfig through BaseModel_MembersInjector. Each get
 * call asks both providers again, so whether instances are shared depends entirely on those
 * providers.
 */
package cn.talrira.emp.mvvm.ui.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordVideoModel_Factory implements Factory<RecordVideoModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public RecordVideoModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecordVideoModel get() {
    RecordVideoModel instance = newInstance(dataRepositoryProvider.get());
    // The config is set only after the constructor has returned, so it is not yet available while
    // the constructor runs.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static RecordVideoModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new RecordVideoModel_Factory(dataRepositoryProvider, configProvider);
  }

  /**
   * This only calls the constructor. A model obtained from it alone never receives its IConfig.
   */
  public static RecordVideoModel newInstance(IDataRepository dataRepository) {
    return new RecordVideoModel(dataRepository);
  }
}
