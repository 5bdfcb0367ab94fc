/*
 * Builds AboutViewModel objects for Dagger. The constructor keeps providers for the Application
 * and the AboutModel. Each get() reads one value from each provider and passes them to
 * newInstance, which runs the view model constructor. The static create() wraps the two providers
 * in a new factory.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.AboutModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AboutModel> modelProvider;

  public AboutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AboutModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutViewModel get() {
    // Providers are read only here, so each call builds a new AboutViewModel and reruns the config
    // lookups in its constructor.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AboutModel> modelProvider) {
    return new AboutViewModel_Factory(applicationProvider, modelProvider);
  }

  public static AboutViewModel newInstance(Application application, AboutModel model) {
    return new AboutViewModel(application, model);
  }
}
