/*
 * Creates CustomGroupViewModel instances for Dagger by taking an Application and a
 * CustomGroupModel from its two providers on each get(). create builds the factory itself, and get
 * delegates to newInstance, which is the plain constructor call.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.CustomGroupModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGroupViewModel_Factory implements Factory<CustomGroupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomGroupModel> modelProvider;

  public CustomGroupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomGroupModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks both providers again, so every get() yields a new view model.
   */
  @Override
  public CustomGroupViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static CustomGroupViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CustomGroupModel> modelProvider) {
    return new CustomGroupViewModel_Factory(applicationProvider, modelProvider);
  }

  public static CustomGroupViewModel newInstance(Application application, CustomGroupModel model) {
    return new CustomGroupViewModel(application, model);
  }
}
