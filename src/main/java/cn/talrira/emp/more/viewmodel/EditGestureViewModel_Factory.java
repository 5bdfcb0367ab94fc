/*
 * Builds EditGestureViewModel instances for dependency injection by taking an Application and an
 * EditGestureModel from their providers and passing them to the constructor. create wraps the two
 * providers in a new factory. get resolves both providers on every call and delegates to
 * newInstance, so each call yields a fresh view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.EditGestureModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGestureViewModel_Factory implements Factory<EditGestureViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditGestureModel> modelProvider;

  public EditGestureViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditGestureModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditGestureViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static EditGestureViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EditGestureModel> modelProvider) {
    return new EditGestureViewModel_Factory(applicationProvider, modelProvider);
  }

  public static EditGestureViewModel newInstance(Application application, EditGestureModel model) {
    return new EditGestureViewModel(application, model);
  }
}
