/*
 * Fills WelcomePaperItemViewModel's loginService field after the object is built. injectMembers
 * takes one LoginService from the provider and passes it to the static injectLoginService, which
 * writes the field.
 */
package cn.talrira.emp.splash.viewmodel;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePaperItemViewModel_MembersInjector implements MembersInjector<WelcomePaperItemViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public WelcomePaperItemViewModel_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WelcomePaperItemViewModel> create(Provider<LoginService> loginServiceProvider) {
    return new WelcomePaperItemViewModel_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(WelcomePaperItemViewModel instance) {
    // The provider is asked on each call, so whether instances share one LoginService depends on
    // its binding's scope.
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(WelcomePaperItemViewModel instance, LoginService loginService) {
    // Assigns the field directly, so loginService must stay non-private.
    instance.loginService = loginService;
  }
}
