/*
 * Builds CustomGroupAddViewModel instances for dependency injection. get asks both providers for
 * an Application and a CustomGroupAddModel on each call and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, so nothing is built until get runs.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.CustomGroupAddModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupAddViewModel_Factory implements Factory<CustomGroupAddViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomGroupAddModel> modelProvider;

  public CustomGroupAddViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomGroupAddModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomGroupAddViewModel get() {
    // Each call returns a new view model, with the providers queried again every time.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static CustomGroupAddViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CustomGroupAddModel> modelProvider) {
    return new CustomGroupAddViewModel_Factory(applicationProvider, modelProvider);
  }

  public static CustomGroupAddViewModel newInstance(Application application,
      CustomGroupAddModel model) {
    return new CustomGroupAddViewModel(application, model);
  }
}
