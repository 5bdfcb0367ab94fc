/*
 * A Dagger factory that builds AppsManageViewModel from an application provider and a model
 * provider; each get() pulls fresh values from both providers and passes them to the injected
 * constructor.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;

import cn.talrira.emp.work.model.AppsManageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsManageViewModel_Factory implements Factory<AppsManageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsManageModel> modelProvider;

  public AppsManageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppsManageModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppsManageViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static AppsManageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppsManageModel> modelProvider) {
    return new AppsManageViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * A static path for callers that already have both arguments and no providers.
   */
  public static AppsManageViewModel newInstance(Application application, AppsManageModel model) {
    return new AppsManageViewModel(application, model);
  }
}
