/*
 * Dagger Factory for SearchChildFileViewModel. It holds providers for the Application and the
 * ChatMsgFileSearchModel; each get() pulls a value from both and hands them to newInstance, which
 * calls the @Inject constructor. create() wraps providers passed in, and newInstance builds the
 * view model directly from values the caller already holds.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ChatMsgFileSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChildFileViewModel_Factory implements Factory<SearchChildFileViewModel> {
  /**
   * Queried on every get(), not captured once at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatMsgFileSearchModel> modelProvider;

  public SearchChildFileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatMsgFileSearchModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchChildFileViewModel get() {
    // Application is fetched before the model, matching the constructor's argument order; each
    // call returns a new SearchChildFileViewModel.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchChildFileViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChatMsgFileSearchModel> modelProvider) {
    // Unlike the key factory, this returns a new factory per call, because it captures the given
    // providers.
    return new SearchChildFileViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SearchChildFileViewModel newInstance(Application application,
      ChatMsgFileSearchModel model) {
    return new SearchChildFileViewModel(application, model);
  }
}
