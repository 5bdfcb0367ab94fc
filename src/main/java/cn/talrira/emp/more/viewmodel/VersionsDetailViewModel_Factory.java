/*
 * Creates VersionsDetailViewModel for injection. create only stores the Application and
 * VersionsDetailModel providers. Each get resolves both providers and passes the results to
 * newInstance, which calls the constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.VersionsDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionsDetailViewModel_Factory implements Factory<VersionsDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VersionsDetailModel> modelProvider;

  public VersionsDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VersionsDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionsDetailViewModel get() {
    // Returns a new view model on each call; whether the model is shared is decided by its
    // provider's scope.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static VersionsDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<VersionsDetailModel> modelProvider) {
    return new VersionsDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Static, so callers that already hold an Application and a model can build the view model
   * without providers.
   */
  public static VersionsDetailViewModel newInstance(Application application,
      VersionsDetailModel model) {
    return new VersionsDetailViewModel(application, model);
  }
}
