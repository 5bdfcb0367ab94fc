/*
 * Dagger Factory for LanguageViewModel. get() takes an Application and a LanguageModel from its
 * two Providers on every call and builds a new view model through the static newInstance. create()
 * simply wraps the providers.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.LanguageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<Application> applicationProvider;

  // Read afresh on each get(), so each view model gets whatever this provider supplies at that
  // moment.
  private final Provider<LanguageModel> modelProvider;

  public LanguageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LanguageModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LanguageModel> modelProvider) {
    return new LanguageViewModel_Factory(applicationProvider, modelProvider);
  }

  public static LanguageViewModel newInstance(Application application, LanguageModel model) {
    return new LanguageViewModel(application, model);
  }
}
