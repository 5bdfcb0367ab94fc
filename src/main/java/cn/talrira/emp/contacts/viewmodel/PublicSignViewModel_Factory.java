/*
 * Dagger factory for PublicSignViewModel. It holds providers for the Application and the model,
 * and each get call takes a value from both and passes them to the constructor through
 * newInstance, so every call yields a new view model.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.PublicSignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicSignViewModel_Factory implements Factory<PublicSignViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PublicSignModel> modelProvider;

  public PublicSignViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PublicSignModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicSignViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static PublicSignViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PublicSignModel> modelProvider) {
    return new PublicSignViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Static entry point that builds the view model from values already in hand, with no providers
   * involved.
   */
  public static PublicSignViewModel newInstance(Application application, PublicSignModel model) {
    return new PublicSignViewModel(application, model);
  }
}
