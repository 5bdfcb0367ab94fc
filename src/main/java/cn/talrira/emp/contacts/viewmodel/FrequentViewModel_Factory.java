/*
 * Dagger factory for FrequentViewModel. get() takes a value from the Application and FrequentModel
 * providers on every call and passes them to the constructor through newInstance, so each call
 * builds a new view model. create() only wraps the two providers.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.FrequentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrequentViewModel_Factory implements Factory<FrequentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FrequentModel> modelProvider;

  public FrequentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FrequentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FrequentViewModel get() {
    // Whether the application and model instances are shared between view models depends on how
    // the providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FrequentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FrequentModel> modelProvider) {
    return new FrequentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FrequentViewModel newInstance(Application application, FrequentModel model) {
    return new FrequentViewModel(application, model);
  }
}
