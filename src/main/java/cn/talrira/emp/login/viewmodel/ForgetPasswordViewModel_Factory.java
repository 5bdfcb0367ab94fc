/*
 * Builds ForgetPasswordViewModel objects for Dagger. get() pulls the application and the model
 * from their providers on each call and constructs the object through newInstance. Unlike the
 * login factories above, nothing is injected after construction. create simply wraps the two
 * providers in a new factory.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.ForgetPasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ForgetPasswordModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Two provider calls are made per get(), and the result is returned straight away because the
    // view model has no injected members.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * newInstance gives a fully usable object, since everything this view model needs arrives
   * through the constructor.
   */
  public static ForgetPasswordViewModel newInstance(Application application,
      ForgetPasswordModel model) {
    return new ForgetPasswordViewModel(application, model);
  }
}
