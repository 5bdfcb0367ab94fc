/*
 * Fills in LoginModel2's two injected fields: config, declared on BaseModel, and loginDao.
 * injectMembers sets them in that order with fresh provider calls.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel2_MembersInjector implements MembersInjector<LoginModel2> {
  private final Provider<IConfig> configProvider;

  private final Provider<LoginDao> loginDaoProvider;

  public LoginModel2_MembersInjector(Provider<IConfig> configProvider,
      Provider<LoginDao> loginDaoProvider) {
    this.configProvider = configProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  public static MembersInjector<LoginModel2> create(Provider<IConfig> configProvider,
      Provider<LoginDao> loginDaoProvider) {
    return new LoginModel2_MembersInjector(configProvider, loginDaoProvider);
  }

  @Override
  public void injectMembers(LoginModel2 instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectLoginDao(instance, loginDaoProvider.get());
  }

  public static void injectLoginDao(LoginModel2 instance, LoginDao loginDao) {
    // Writes the field directly. LoginModel_Factory calls this static method for LoginModel
    // instances because the field is declared on LoginModel2.
    instance.loginDao = loginDao;
  }
}
