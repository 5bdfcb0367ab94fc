/*
 * Dagger Factory for GestureSettingsViewModel. On each get() it pulls an Application and a
 * GestureSettingsModel from its two Providers and hands them to newInstance. create() only wraps
 * the providers, and the static newInstance builds a view model from values already in hand.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.GestureSettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GestureSettingsViewModel_Factory implements Factory<GestureSettingsViewModel> {
  // Queried on every get(); whether it returns the same object each time depends on how
  // Application is bound.
  private final Provider<Application> applicationProvider;

  private final Provider<GestureSettingsModel> modelProvider;

  public GestureSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GestureSettingsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GestureSettingsViewModel get() {
    // Each call builds a new view model, so any caching is left to the caller.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static GestureSettingsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GestureSettingsModel> modelProvider) {
    return new GestureSettingsViewModel_Factory(applicationProvider, modelProvider);
  }

  public static GestureSettingsViewModel newInstance(Application application,
      GestureSettingsModel model) {
    return new GestureSettingsViewModel(application, model);
  }
}
