/*
 * Builds SelectedViewModel for Dagger from an Application provider and a SelectedModel provider.
 * get() reads both providers and passes the values through newInstance to the injected
 * constructor, while create() only wraps the providers.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.SelectedModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedViewModel_Factory implements Factory<SelectedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectedModel> modelProvider;

  public SelectedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SelectedModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectedViewModel get() {
    // Each call constructs a new SelectedViewModel with whatever the providers return at that
    // moment.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SelectedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SelectedModel> modelProvider) {
    return new SelectedViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SelectedViewModel newInstance(Application application, SelectedModel model) {
    return new SelectedViewModel(application, model);
  }
}
