/*
 * Dagger factory that builds a new VersionsViewModel on each get(). It pulls the Application and
 * VersionsModel from their providers at call time, not at construction. create() wraps the given
 * providers, and newInstance() builds directly from values that are already resolved.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.VersionsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionsViewModel_Factory implements Factory<VersionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VersionsModel> modelProvider;

  public VersionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VersionsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionsViewModel get() {
    // The providers are resolved on every call, so their own scopes decide whether instances are
    // shared.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static VersionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VersionsModel> modelProvider) {
    return new VersionsViewModel_Factory(applicationProvider, modelProvider);
  }

  public static VersionsViewModel newInstance(Application application, VersionsModel model) {
    return new VersionsViewModel(application, model);
  }
}
