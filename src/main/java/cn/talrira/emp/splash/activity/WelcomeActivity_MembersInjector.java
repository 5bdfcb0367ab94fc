/*
 * Sets WelcomeActivity's loginService field from a provider. Each injectMembers call asks the
 * provider again, so whether the same LoginService comes back depends on the provider's scope.
 * injectLoginService is static and assigns the field directly, so the field must be visible within
 * this package.
 */
package cn.talrira.emp.splash.activity;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<LoginService> loginServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<LoginService> loginServiceProvider) {
    return new WelcomeActivity_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(WelcomeActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
