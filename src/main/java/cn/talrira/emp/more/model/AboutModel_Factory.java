/*
 * Builds fully wired AboutModel instances. get() constructs one with a repository from
 * dataRepositoryProvider, then sets the BaseModel config and the appDao field through the members
 * injectors. Every get() asks each provider again and returns a new AboutModel.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  public AboutModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public AboutModel get() {
    // Field injection follows construction, so appDao is still null while the AboutModel
    // constructor runs, and code there must not read it.
    AboutModel instance = newInstance(dataRepositoryProvider.get());
    // The base-class member goes first, the same order that
    // AboutModel_MembersInjector.injectMembers uses.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    AboutModel_MembersInjector.injectAppDao(instance, appDaoProvider.get());
    return instance;
  }

  public static AboutModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<AppDao> appDaoProvider) {
    return new AboutModel_Factory(dataRepositoryProvider, configProvider, appDaoProvider);
  }

  /**
   * This is a bare constructor call with no injection, so a caller using it directly must inject
   * the fields itself.
   */
  public static AboutModel newInstance(IDataRepository dataRepository) {
    return new AboutModel(dataRepository);
  }
}
