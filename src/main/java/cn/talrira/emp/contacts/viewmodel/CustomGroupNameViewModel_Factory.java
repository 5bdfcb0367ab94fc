/*
 * Builds CustomGroupNameViewModel instances for dependency injection. get asks both providers for
 * an Application and a CustomGroupAddModel on each call and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, so nothing is built until get runs.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.CustomGroupAddModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupNameViewModel_Factory implements Factory<CustomGroupNameViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomGroupAddModel> modelProvider;

  public CustomGroupNameViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomGroupAddModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomGroupNameViewModel get() {
    // Each call returns a new view model, with the providers queried again every time.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static CustomGroupNameViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CustomGroupAddModel> modelProvider) {
    return new CustomGroupNameViewModel_Factory(applicationProvider, modelProvider);
  }

  public static CustomGroupNameViewModel newInstance(Application application,
      CustomGroupAddModel model) {
    return new CustomGroupNameViewModel(application, model);
  }
}
