/*
 * Sets LoginCheckFragment.loginDao in one of two ways. injectMembers calls loginDaoProvider.get()
 * on every call, while the static injectLoginDao takes a ready instance and writes the field
 * directly, so the field must be visible within this package.
 */
package cn.talrira.emp.login.fragment;

import cn.talrira.emp.login.dao.LoginDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCheckFragment_MembersInjector implements MembersInjector<LoginCheckFragment> {
  private final Provider<LoginDao> loginDaoProvider;

  public LoginCheckFragment_MembersInjector(Provider<LoginDao> loginDaoProvider) {
    this.loginDaoProvider = loginDaoProvider;
  }

  public static MembersInjector<LoginCheckFragment> create(Provider<LoginDao> loginDaoProvider) {
    return new LoginCheckFragment_MembersInjector(loginDaoProvider);
  }

  @Override
  public void injectMembers(LoginCheckFragment instance) {
    injectLoginDao(instance, loginDaoProvider.get());
  }

  public static void injectLoginDao(LoginCheckFragment instance, LoginDao loginDao) {
    instance.loginDao = loginDao;
  }
}
