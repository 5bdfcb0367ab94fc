package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.ThemeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ThemeViewModel for injection. create only stores the Application and ThemeModel
 * providers. Each get resolves both providers and passes the results to newInstance, which calls
 * the constructor.
 */
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ThemeModel> modelProvider;

  public ThemeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ThemeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Returns a new view model on every call; the model is shared only if its provider is scoped.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ThemeModel> modelProvider) {
    return new ThemeViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ThemeViewModel newInstance(Application application, ThemeModel model) {
    return new ThemeViewModel(application, model);
  }
}
