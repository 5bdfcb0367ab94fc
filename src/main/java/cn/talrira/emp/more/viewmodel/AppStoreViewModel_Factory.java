/*
 * Dagger factory for AppStoreViewModel: get reads the application and model from their providers
 * on every call and passes them to newInstance, which just runs the constructor; create only wraps
 * the two providers without calling them.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.AppStoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStoreViewModel_Factory implements Factory<AppStoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppStoreModel> modelProvider;

  public AppStoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppStoreModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppStoreViewModel get() {
    // No members injection follows this construction, unlike the account security factory, since
    // AppStoreViewModel declares no injected fields.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static AppStoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppStoreModel> modelProvider) {
    return new AppStoreViewModel_Factory(applicationProvider, modelProvider);
  }

  public static AppStoreViewModel newInstance(Application application, AppStoreModel model) {
    return new AppStoreViewModel(application, model);
  }
}
