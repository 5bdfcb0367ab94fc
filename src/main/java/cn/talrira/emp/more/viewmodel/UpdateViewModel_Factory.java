/*
 * Creates UpdateViewModel for injection. create only stores the Application and UpdateModel
 * providers. Each get resolves both providers and passes the results to newInstance, which runs
 * the constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.UpdateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateModel> modelProvider;

  public UpdateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UpdateModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Every call builds a new view model, and its constructor registers new bus observers on the
    // current activity.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateModel> modelProvider) {
    return new UpdateViewModel_Factory(applicationProvider, modelProvider);
  }

  public static UpdateViewModel newInstance(Application application, UpdateModel model) {
    return new UpdateViewModel(application, model);
  }
}
