/*
 * Builds EditMobileTipViewModel objects for Dagger. The constructor keeps three providers. Each
 * get() reads one value from each provider and passes the values to newInstance, which calls the
 * view model constructor. The component uses create() to obtain a factory. newInstance can also be
 * called directly when the three arguments are already available.
 */
package cn.talrira.emp.more.ui.editmobile;

import android.app.Application;

import cn.talrira.emp.more.model.EditMobileModel;
import cn.talrira.emp.service.component.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMobileTipViewModel_Factory implements Factory<EditMobileTipViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditMobileModel> modelProvider;

  private final Provider<LoginService> loginServiceProvider;

  public EditMobileTipViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditMobileModel> modelProvider, Provider<LoginService> loginServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public EditMobileTipViewModel get() {
    // Providers are read only here, so every get() call builds a new view model object. The
    // arguments are fetched in the constructor's parameter order.
    return newInstance(applicationProvider.get(), modelProvider.get(), loginServiceProvider.get());
  }

  public static EditMobileTipViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EditMobileModel> modelProvider, Provider<LoginService> loginServiceProvider) {
    return new EditMobileTipViewModel_Factory(applicationProvider, modelProvider, loginServiceProvider);
  }

  public static EditMobileTipViewModel newInstance(Application application,
      EditMobileModel model, LoginService loginService) {
    return new EditMobileTipViewModel(application, model, loginService);
  }
}
