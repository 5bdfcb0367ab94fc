/*
 * Dagger members injector for WorkModel: it holds one provider per dependency and, on
 * injectMembers, pulls a fresh value from each provider and writes it straight into the model's
 * fields, handing the inherited config field to the base-model injector.
 */
package cn.talrira.emp.work.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkModel_MembersInjector implements MembersInjector<WorkModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<CommonAppDao> commonAppDaoProvider;

  public WorkModel_MembersInjector(
      Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    this.configProvider = configProvider;
    this.appDaoProvider = appDaoProvider;
    this.commonAppDaoProvider = commonAppDaoProvider;
  }

  public static MembersInjector<WorkModel> create(
      Provider<IConfig> configProvider,
      Provider<AppDao> appDaoProvider,
      Provider<CommonAppDao> commonAppDaoProvider) {
    return new WorkModel_MembersInjector(configProvider, appDaoProvider, commonAppDaoProvider);
  }

  @Override
  public void injectMembers(WorkModel instance) {
    // The inherited config is set first through the base class's injector, then the two DAO fields
    // declared on WorkModel.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectAppDao(instance, appDaoProvider.get());
    injectCommonAppDao(instance, commonAppDaoProvider.get());
  }

  /**
   * Assigns the field directly, so appDao and commonAppDao must stay non-private within this
   * package.
   */
  public static void injectAppDao(WorkModel instance, AppDao appDao) {
    instance.appDao = appDao;
  }

  public static void injectCommonAppDao(WorkModel instance, CommonAppDao commonAppDao) {
    instance.commonAppDao = commonAppDao;
  }
}
