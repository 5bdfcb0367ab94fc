/*
 * Creates SignatureViewModel for injection. create only stores the providers for Application and
 * SignatureModel. Each get resolves both providers and passes the results to newInstance, which
 * calls the constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.SignatureModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SignatureModel> modelProvider;

  public SignatureViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SignatureModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Each call returns a new view model; whether the model instance is shared is decided by the
    // provider's scope.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SignatureViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SignatureModel> modelProvider) {
    return new SignatureViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SignatureViewModel newInstance(Application application, SignatureModel model) {
    return new SignatureViewModel(application, model);
  }
}
