/*
 * Dagger Factory for LoginLogDetailViewModel. Each get() asks its Application and
 * LoginLogDetailModel Providers for values and passes them to the static newInstance, so every
 * call gives a new view model. create() only stores the providers.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.LoginLogDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginLogDetailViewModel_Factory implements Factory<LoginLogDetailViewModel> {
  private final Provider<Application> applicationProvider;

  // Asked once per get(); the factory keeps no model of its own between calls.
  private final Provider<LoginLogDetailModel> modelProvider;

  public LoginLogDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginLogDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginLogDetailViewModel get() {
    // No caching here, so two get() calls give two independent view models with separate deviceId
    // state.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static LoginLogDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginLogDetailModel> modelProvider) {
    return new LoginLogDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static LoginLogDetailViewModel newInstance(Application application,
      LoginLogDetailModel model) {
    return new LoginLogDetailViewModel(application, model);
  }
}
