/*
 * Sets SplashActivity's loginService field from a provider. Each injectMembers call asks the
 * provider again, so whether the same LoginService comes back depends on the provider's scope.
 * injectLoginService is static and assigns the field directly, so the field must be visible within
 * this package.
 */
package cn.talrira.emp.splash.activity;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LoginService> loginServiceProvider;

  public SplashActivity_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<LoginService> loginServiceProvider) {
    return new SplashActivity_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(SplashActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
