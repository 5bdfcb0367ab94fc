/*
 * Field-injects LoginService into a PersonalDetailsViewModel that is already constructed, so the
 * field is not yet set inside its constructor. injectMembers asks the provider for a value on each
 * call and hands it to the static injectLoginService, which writes the field directly; this is why
 * the field must stay visible to this package.
 */
package cn.talrira.emp.contacts.viewmodel;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_MembersInjector implements MembersInjector<PersonalDetailsViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public PersonalDetailsViewModel_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<PersonalDetailsViewModel> create(
      Provider<LoginService> loginServiceProvider) {
    return new PersonalDetailsViewModel_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsViewModel instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(PersonalDetailsViewModel instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }
}
