/*
 * Dagger Factory for SearchChildImgViewModel. It keeps providers for the Application and the
 * ChatMsgImgSearchModel; get() reads both and passes them to newInstance, which invokes the
 * @Inject constructor. create() wraps supplied providers, and newInstance lets a caller build the
 * view model from values already in hand.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ChatMsgImgSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChildImgViewModel_Factory implements Factory<SearchChildImgViewModel> {
  /**
   * Stored rather than resolved, so each get() asks the provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatMsgImgSearchModel> modelProvider;

  public SearchChildImgViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatMsgImgSearchModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchChildImgViewModel get() {
    // The Application is read before the model, in constructor order; every call yields a new
    // SearchChildImgViewModel.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchChildImgViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChatMsgImgSearchModel> modelProvider) {
    // Returns a new factory each time, since it captures the providers given.
    return new SearchChildImgViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SearchChildImgViewModel newInstance(Application application,
      ChatMsgImgSearchModel model) {
    return new SearchChildImgViewModel(application, model);
  }
}
