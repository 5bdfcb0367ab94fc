/*
 * Builds AppsManageModel instances by taking a fresh value from each Provider on every get() call.
 * The model is constructed with the data repository first. Then the base class config and the two
 * DAO fields are set through the members injectors, so those fields are still null while the
 * constructor runs.
 */
package cn.talrira.emp.work.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsManageModel_Factory implements Factory<AppsManageModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<CommonAppDao> commonAppDaoProvider;

  public AppsManageModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
    this.commonAppDaoProvider = commonAppDaoProvider;
  }

  /**
   * A new model is built on each call, but they all share AppsManageModel's static app-list cache.
   */
  @Override
  public AppsManageModel get() {
    AppsManageModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    AppsManageModel_MembersInjector.injectAppDao(instance, appDaoProvider.get());
    AppsManageModel_MembersInjector.injectCommonAppDao(instance, commonAppDaoProvider.get());
    return instance;
  }

  public static AppsManageModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    return new AppsManageModel_Factory(dataRepositoryProvider, configProvider, appDaoProvider, commonAppDaoProvider);
  }

  /**
   * Only the constructor runs here, so a model made directly this way has no config or DAOs set.
   */
  public static AppsManageModel newInstance(IDataRepository dataRepository) {
    return new AppsManageModel(dataRepository);
  }
}
