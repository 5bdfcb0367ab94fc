/*
 * Dagger factory for FontSizeViewModel. Each get() takes an Application and a FontSizeModel from
 * its providers and calls the constructor, so every call returns a new view model. create() only
 * wraps the two providers, and newInstance() builds directly from ready values.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.FontSizeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontSizeViewModel_Factory implements Factory<FontSizeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FontSizeModel> modelProvider;

  public FontSizeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FontSizeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FontSizeViewModel get() {
    // The providers are resolved at each get(), not when the factory is created.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FontSizeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FontSizeModel> modelProvider) {
    return new FontSizeViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FontSizeViewModel newInstance(Application application, FontSizeModel model) {
    return new FontSizeViewModel(application, model);
  }
}
