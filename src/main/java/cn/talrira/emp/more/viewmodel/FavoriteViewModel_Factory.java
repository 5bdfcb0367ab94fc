/*
 * Builds FavoriteViewModel for Dagger. The constructor and create only store an Application
 * provider and a FavoriteModel provider. Each get call resolves both providers and passes the
 * values to newInstance, which calls the constructor. Nothing is cached, so each get call returns
 * a new view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.FavoriteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FavoriteModel> modelProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FavoriteModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FavoriteModel> modelProvider) {
    return new FavoriteViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FavoriteViewModel newInstance(Application application, FavoriteModel model) {
    return new FavoriteViewModel(application, model);
  }
}
