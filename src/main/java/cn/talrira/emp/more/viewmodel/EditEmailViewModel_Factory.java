/*
 * Builds EditEmailViewModel instances for dependency injection by taking an Application and an
 * EditEmailModel from their providers and passing them to the constructor. create wraps the two
 * providers in a new factory. get resolves both providers on every call and delegates to
 * newInstance, so each call yields a fresh view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.EditEmailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditEmailModel> modelProvider;

  public EditEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditEmailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditEmailViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EditEmailModel> modelProvider) {
    return new EditEmailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static EditEmailViewModel newInstance(Application application, EditEmailModel model) {
    return new EditEmailViewModel(application, model);
  }
}
