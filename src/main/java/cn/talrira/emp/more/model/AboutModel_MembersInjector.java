/*
 * Fills the injectable fields of an AboutModel that already exists. injectMembers takes an IConfig
 * and an AppDao from its providers and hands them, in that order, to
 * BaseModel_MembersInjector.injectConfig and to injectAppDao.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutModel_MembersInjector implements MembersInjector<AboutModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  public AboutModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider) {
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
  }

  public static MembersInjector<AboutModel> create(Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider) {
    return new AboutModel_MembersInjector(configProvider, appDaoProvider);
  }

  @Override
  public void injectMembers(AboutModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectAppDao(instance, appDaoProvider.get());
  }

  /**
   * This is static so that AboutModel_Factory can reuse it. It writes the package-private field
   * directly, so this class has to stay in AboutModel's package.
   */
  public static void injectAppDao(AboutModel instance, AppDao appDao) {
    instance.appDao = appDao;
  }
}
