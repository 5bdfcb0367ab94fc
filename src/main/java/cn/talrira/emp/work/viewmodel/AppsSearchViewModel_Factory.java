/*
 * Dagger factory that builds AppsSearchViewModel from two providers. create() wraps the
 * application and AppsManageModel providers. Each get() pulls a value from both and calls the
 * constructor through newInstance, so every call yields a new view model rather than a cached one.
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
    "KotlinInternalInJava",
    "cast"
})
public final class AppsSearchViewModel_Factory implements Factory<AppsSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsManageModel> modelProvider;

  public AppsSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppsManageModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppsSearchViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static AppsSearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppsManageModel> modelProvider) {
    return new AppsSearchViewModel_Factory(applicationProvider, modelProvider);
  }

  // Static entry point that constructs directly from already-resolved dependencies, bypassing the
  // providers.
  public static AppsSearchViewModel newInstance(Application application, AppsManageModel model) {
    return new AppsSearchViewModel(application, model);
  }
}
