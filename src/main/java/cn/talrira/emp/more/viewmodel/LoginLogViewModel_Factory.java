/*
 * Dagger Factory for LoginLogViewModel. get() pulls an Application and a LoginLogModel from its
 * Providers on every call and builds a new view model through the static newInstance. create()
 * just wraps the two providers.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.LoginLogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginLogViewModel_Factory implements Factory<LoginLogViewModel> {
  private final Provider<Application> applicationProvider;

  // Asked once per get(); its value goes straight into the view model's constructor.
  private final Provider<LoginLogModel> modelProvider;

  public LoginLogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginLogModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginLogViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static LoginLogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginLogModel> modelProvider) {
    return new LoginLogViewModel_Factory(applicationProvider, modelProvider);
  }

  public static LoginLogViewModel newInstance(Application application, LoginLogModel model) {
    return new LoginLogViewModel(application, model);
  }
}
