/*
 * Creates ResetPasswordViewModel objects from an Application provider and a ResetPasswordModel
 * provider, resolving both on each get(). Unlike the unlock view model factories in this package,
 * it does no field injection, because the constructor receives every dependency.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.ResetPasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ResetPasswordModel> modelProvider;

  public ResetPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ResetPasswordModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Both providers are read at call time, so each get() builds a new view model from whatever
    // values they supply.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ResetPasswordModel> modelProvider) {
    return new ResetPasswordViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ResetPasswordViewModel newInstance(Application application,
      ResetPasswordModel model) {
    return new ResetPasswordViewModel(application, model);
  }
}
