/*
 * Builds PersonalDetailsViewModel for dependency injection. get() constructs the instance through
 * newInstance with the application and model from their providers, then sets loginService through
 * the members injector. The service is therefore absent during construction but set before get()
 * returns.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.PersonalDetailsModel;
import cn.talrira.emp.service.component.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonalDetailsModel> modelProvider;

  private final Provider<LoginService> loginServiceProvider;

  public PersonalDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonalDetailsModel> modelProvider,
      Provider<LoginService> loginServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    PersonalDetailsViewModel instance = newInstance(applicationProvider.get(), modelProvider.get());
    // An instance made by newInstance alone has no loginService; initData's null check covers that
    // case.
    PersonalDetailsViewModel_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PersonalDetailsModel> modelProvider,
      Provider<LoginService> loginServiceProvider) {
    return new PersonalDetailsViewModel_Factory(applicationProvider, modelProvider, loginServiceProvider);
  }

  public static PersonalDetailsViewModel newInstance(Application application,
      PersonalDetailsModel model) {
    return new PersonalDetailsViewModel(application, model);
  }
}
