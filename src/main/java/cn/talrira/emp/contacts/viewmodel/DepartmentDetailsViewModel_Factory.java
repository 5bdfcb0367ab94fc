/*
 * Builds DepartmentDetailsViewModel for Dagger in two steps: the constructor receives the
 * Application and the DepartmentDetailsModel, then the MembersInjector writes the LoginService
 * field. get() takes fresh values from all three providers on each call, so each call yields a
 * new, fully injected view model.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.DepartmentDetailsModel;
import cn.talrira.emp.service.component.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentDetailsViewModel_Factory implements Factory<DepartmentDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DepartmentDetailsModel> modelProvider;

  private final Provider<LoginService> loginServiceProvider;

  public DepartmentDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DepartmentDetailsModel> modelProvider,
      Provider<LoginService> loginServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public DepartmentDetailsViewModel get() {
    // Injection runs after construction, so loginService is still null inside the constructor and
    // in anything the constructor calls.
    DepartmentDetailsViewModel instance = newInstance(applicationProvider.get(), modelProvider.get());
    DepartmentDetailsViewModel_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  public static DepartmentDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DepartmentDetailsModel> modelProvider,
      Provider<LoginService> loginServiceProvider) {
    return new DepartmentDetailsViewModel_Factory(applicationProvider, modelProvider, loginServiceProvider);
  }

  /**
   * Only runs the constructor; a view model made by newInstance alone has a null loginService.
   */
  public static DepartmentDetailsViewModel newInstance(Application application,
      DepartmentDetailsModel model) {
    return new DepartmentDetailsViewModel(application, model);
  }
}
