/*
 * Creates LoginSecondCheckUseCase objects for Dagger. get takes a LoginDao from the provider and
 * passes it to the constructor through newInstance.
 */
package cn.talrira.emp.login.util;

import cn.talrira.emp.login.dao.LoginDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSecondCheckUseCase_Factory implements Factory<LoginSecondCheckUseCase> {
  private final Provider<LoginDao> loginDaoProvider;

  public LoginSecondCheckUseCase_Factory(Provider<LoginDao> loginDaoProvider) {
    this.loginDaoProvider = loginDaoProvider;
  }

  @Override
  public LoginSecondCheckUseCase get() {
    // The DAO lookup happens on each call, and this factory never reuses a use case.
    return newInstance(loginDaoProvider.get());
  }

  public static LoginSecondCheckUseCase_Factory create(Provider<LoginDao> loginDaoProvider) {
    return new LoginSecondCheckUseCase_Factory(loginDaoProvider);
  }

  public static LoginSecondCheckUseCase newInstance(LoginDao loginDao) {
    return new LoginSecondCheckUseCase(loginDao);
  }
}
