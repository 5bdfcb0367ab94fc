/*
 * Dagger factory that builds DepartmentViewModel from an Application provider and a
 * DepartmentModel provider. Each get() asks both providers again and calls the injected
 * constructor, so a new view model comes out on every call. newInstance does the same from values
 * already in hand, and create only wraps the providers.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.DepartmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentViewModel_Factory implements Factory<DepartmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DepartmentModel> modelProvider;

  public DepartmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DepartmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepartmentViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static DepartmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DepartmentModel> modelProvider) {
    return new DepartmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static DepartmentViewModel newInstance(Application application, DepartmentModel model) {
    return new DepartmentViewModel(application, model);
  }
}
