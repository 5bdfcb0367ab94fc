/*
 * Supplies SearchChatMsgAllViewModel instances as a Dagger Factory. create stores the Application
 * and ChatMsgAllSearchModel providers, and get resolves one value from each and passes them to
 * newInstance. newInstance calls the constructor directly, so a caller with both values can build
 * an instance without providers.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ChatMsgAllSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChatMsgAllViewModel_Factory implements Factory<SearchChatMsgAllViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatMsgAllSearchModel> modelProvider;

  public SearchChatMsgAllViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatMsgAllSearchModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchChatMsgAllViewModel get() {
    // Every call queries both providers again and returns a new view model, which starts with no
    // argument Bundle until initData is called.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static SearchChatMsgAllViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChatMsgAllSearchModel> modelProvider) {
    return new SearchChatMsgAllViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SearchChatMsgAllViewModel newInstance(Application application,
      ChatMsgAllSearchModel model) {
    return new SearchChatMsgAllViewModel(application, model);
  }
}
