/*
 * Creates WorkModel instances, taking fresh values from its four providers on each get(). The
 * model is constructed with the data repository first. Then the base class config and the AppDao
 * and CommonAppDao fields are set through the members injectors, so those fields are still null
 * while the constructor runs.
 */
package cn.talrira.emp.work.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkModel_Factory implements Factory<WorkModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<CommonAppDao> commonAppDaoProvider;

  public WorkModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
    this.commonAppDaoProvider = commonAppDaoProvider;
  }

  /**
   * Every call returns a new, fully injected model; the fields are set through
   * WorkModel_MembersInjector's static setters.
   */
  @Override
  public WorkModel get() {
    WorkModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    WorkModel_MembersInjector.injectAppDao(instance, appDaoProvider.get());
    WorkModel_MembersInjector.injectCommonAppDao(instance, commonAppDaoProvider.get());
    return instance;
  }

  public static WorkModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    return new WorkModel_Factory(dataRepositoryProvider, configProvider, appDaoProvider, commonAppDaoProvider);
  }

  /**
   * Skips field injection, so a model made only this way has no config or DAOs set.
   */
  public static WorkModel newInstance(IDataRepository dataRepository) {
    return new WorkModel(dataRepository);
  }
}
