/*
 * Fills WelcomeViewModel's loginService field after the object is built. injectMembers takes one
 * LoginService from the provider and hands it to the static injectLoginService.
 */
package cn.talrira.emp.splash.viewmodel;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public WelcomeViewModel_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(Provider<LoginService> loginServiceProvider) {
    return new WelcomeViewModel_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // The provider is asked on each call; its binding's scope decides whether instances share one
    // LoginService.
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(WelcomeViewModel instance, LoginService loginService) {
    // Assigns the field directly, so loginService must stay non-private.
    instance.loginService = loginService;
  }
}
