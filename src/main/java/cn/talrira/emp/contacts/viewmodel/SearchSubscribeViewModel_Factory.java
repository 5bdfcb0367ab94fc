/*
 * Supplies SearchSubscribeViewModel instances to Dagger. The factory holds a provider for the
 * Application and one for SearchSubscribeModel. Each get() call pulls a value from both providers
 * and passes them to the constructor through newInstance.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.SearchSubscribeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSubscribeViewModel_Factory implements Factory<SearchSubscribeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchSubscribeModel> modelProvider;

  public SearchSubscribeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchSubscribeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchSubscribeViewModel get() {
    // Each call builds a new view model. Whether the Application and model objects are shared
    // between calls depends only on what the providers return.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchSubscribeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SearchSubscribeModel> modelProvider) {
    return new SearchSubscribeViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without going through
   * providers.
   */
  public static SearchSubscribeViewModel newInstance(Application application,
      SearchSubscribeModel model) {
    return new SearchSubscribeViewModel(application, model);
  }
}
