/*
 * Dagger Factory that builds a WorkViewModel from an Application and a WorkModel. get() pulls one
 * value from each provider on every call and returns a new instance each time. The static create
 * and newInstance offer the same construction without first holding a factory.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;

import cn.talrira.emp.work.model.WorkModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkViewModel_Factory implements Factory<WorkViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkModel> modelProvider;

  public WorkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkViewModel get() {
    // Each call constructs a fresh view model; whether the application and model are shared
    // depends on the providers.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static WorkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkModel> modelProvider) {
    return new WorkViewModel_Factory(applicationProvider, modelProvider);
  }

  public static WorkViewModel newInstance(Application application, WorkModel model) {
    return new WorkViewModel(application, model);
  }
}
