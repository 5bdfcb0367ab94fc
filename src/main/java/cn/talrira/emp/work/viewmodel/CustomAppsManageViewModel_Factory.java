/*
 * Builds `CustomAppsManageViewModel` for Dagger: `get()` takes a fresh application and model from
 * the two providers on each call and constructs a new view model. `create` wraps the providers,
 * and `newInstance` lets callers build one from plain values.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;

import cn.talrira.emp.work.model.AppsManageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomAppsManageViewModel_Factory implements Factory<CustomAppsManageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsManageModel> modelProvider;

  public CustomAppsManageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppsManageModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomAppsManageViewModel get() {
    // Each call creates a separate view model; instances are not cached here.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static CustomAppsManageViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AppsManageModel> modelProvider) {
    return new CustomAppsManageViewModel_Factory(applicationProvider, modelProvider);
  }

  public static CustomAppsManageViewModel newInstance(Application application,
      AppsManageModel model) {
    return new CustomAppsManageViewModel(application, model);
  }
}
