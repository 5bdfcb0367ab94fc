package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.GeneralModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GeneralViewModel. Each get() takes an Application and a GeneralModel from its
 * providers and calls the constructor, so every call returns a new view model. create() only wraps
 * the two providers, and newInstance() builds directly from ready values.
 */
public final class GeneralViewModel_Factory implements Factory<GeneralViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GeneralModel> modelProvider;

  public GeneralViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GeneralModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralViewModel get() {
    // The providers are resolved at each get(), not when the factory is created.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static GeneralViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GeneralModel> modelProvider) {
    return new GeneralViewModel_Factory(applicationProvider, modelProvider);
  }

  public static GeneralViewModel newInstance(Application application, GeneralModel model) {
    return new GeneralViewModel(application, model);
  }
}
