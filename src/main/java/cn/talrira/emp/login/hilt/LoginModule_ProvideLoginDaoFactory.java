/*
 * Dagger factory for LoginDao. Each get() asks the held LoginModule again, and
 * checkNotNullFromProvides throws instead of handing out a null LoginDao.
 */
package cn.talrira.emp.login.hilt;

import cn.talrira.emp.login.dao.LoginDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginDaoFactory implements Factory<LoginDao> {
  private final LoginModule module;

  public LoginModule_ProvideLoginDaoFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginDao get() {
    return provideLoginDao(module);
  }

  public static LoginModule_ProvideLoginDaoFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginDaoFactory(module);
  }

  public static LoginDao provideLoginDao(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDao());
  }
}
