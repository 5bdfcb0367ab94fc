/*
 * Dagger Factory for SearchChildMsgViewModel. It holds providers for the Application and the
 * ChatMsgAllSearchModel; every get() reads both and passes them to newInstance, which calls the
 * @Inject constructor. create() wraps given providers, and newInstance builds the view model from
 * values the caller already has.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ChatMsgAllSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChildMsgViewModel_Factory implements Factory<SearchChildMsgViewModel> {
  /**
   * Kept as a provider and resolved again on each get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatMsgAllSearchModel> modelProvider;

  public SearchChildMsgViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatMsgAllSearchModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchChildMsgViewModel get() {
    // Resolves the Application first and then the model, in constructor order; each call creates a
    // new SearchChildMsgViewModel.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchChildMsgViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChatMsgAllSearchModel> modelProvider) {
    // A new factory per call, because it captures the supplied providers.
    return new SearchChildMsgViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SearchChildMsgViewModel newInstance(Application application,
      ChatMsgAllSearchModel model) {
    return new SearchChildMsgViewModel(application, model);
  }
}
