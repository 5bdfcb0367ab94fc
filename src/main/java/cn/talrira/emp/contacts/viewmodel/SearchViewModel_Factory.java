/*
 * Builds SearchViewModel for Dagger from an Application provider and a SearchModel provider. get()
 * reads both providers and forwards the values to newInstance, which calls the injected
 * constructor, while create() only wraps the providers.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.SearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchModel> modelProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchViewModel get() {
    // A new SearchViewModel is built on every call.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SearchModel> modelProvider) {
    return new SearchViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Static, so callers holding the values directly can build one without providers.
   */
  public static SearchViewModel newInstance(Application application, SearchModel model) {
    return new SearchViewModel(application, model);
  }
}
