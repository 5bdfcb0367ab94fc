/*
 * Fills the injected fields of an already constructed AppsManageModel: the config held by its base
 * class, and its AppDao and CommonAppDao fields. injectMembers takes one value from each provider
 * per call, and the static setters let the factory assign a single field directly.
 */
package cn.talrira.emp.work.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsManageModel_MembersInjector implements MembersInjector<AppsManageModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<CommonAppDao> commonAppDaoProvider;

  public AppsManageModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider, Provider<CommonAppDao> commonAppDaoProvider) {
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
    this.commonAppDaoProvider = commonAppDaoProvider;
  }

  public static MembersInjector<AppsManageModel> create(Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider, Provider<CommonAppDao> commonAppDaoProvider) {
    return new AppsManageModel_MembersInjector(configProvider, appDaoProvider, commonAppDaoProvider);
  }

  /**
   * The base class config is set before this class's own fields, in the same order the factory
   * uses.
   */
  @Override
  public void injectMembers(AppsManageModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectAppDao(instance, appDaoProvider.get());
    injectCommonAppDao(instance, commonAppDaoProvider.get());
  }

  /**
   * Writes the fields directly, which is possible because they are protected or package-private
   * and this class is in the same package.
   */
  public static void injectAppDao(AppsManageModel instance, AppDao appDao) {
    instance.appDao = appDao;
  }

  public static void injectCommonAppDao(AppsManageModel instance, CommonAppDao commonAppDao) {
    instance.commonAppDao = commonAppDao;
  }
}
