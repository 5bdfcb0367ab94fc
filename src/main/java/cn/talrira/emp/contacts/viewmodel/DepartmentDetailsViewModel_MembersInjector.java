/*
 * Sets the injected LoginService on an existing DepartmentDetailsViewModel. injectMembers takes a
 * value from the provider on each call and delegates to the static injectLoginService, which the
 * factory also calls directly after construction.
 */
package cn.talrira.emp.contacts.viewmodel;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentDetailsViewModel_MembersInjector implements MembersInjector<DepartmentDetailsViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public DepartmentDetailsViewModel_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<DepartmentDetailsViewModel> create(
      Provider<LoginService> loginServiceProvider) {
    return new DepartmentDetailsViewModel_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(DepartmentDetailsViewModel instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the view
   * model's package.
   */
  public static void injectLoginService(DepartmentDetailsViewModel instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }
}
