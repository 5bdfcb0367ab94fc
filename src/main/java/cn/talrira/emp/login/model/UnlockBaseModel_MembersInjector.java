/*
 * Fills in UnlockBaseModel's injected fields, first config from BaseModel and then loginDao,
 * calling both providers on every injectMembers.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockBaseModel_MembersInjector implements MembersInjector<UnlockBaseModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<LoginDao> loginDaoProvider;

  public UnlockBaseModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<LoginDao> loginDaoProvider) {
    this.configProvider = configProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  public static MembersInjector<UnlockBaseModel> create(Provider<IConfig> configProvider,
      Provider<LoginDao> loginDaoProvider) {
    return new UnlockBaseModel_MembersInjector(configProvider, loginDaoProvider);
  }

  @Override
  public void injectMembers(UnlockBaseModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectLoginDao(instance, loginDaoProvider.get());
  }

  public static void injectLoginDao(UnlockBaseModel instance, LoginDao loginDao) {
    // The unlock model factories call this static setter directly after constructing their model,
    // since the loginDao field is declared here on UnlockBaseModel.
    instance.loginDao = loginDao;
  }
}
