/*
 * Supplies ReadDetailListViewModel instances as a Dagger Factory. create only keeps the
 * Application and ReadDetailListModel providers, and get resolves one value from each and passes
 * them to newInstance. newInstance calls the injected constructor, so it can also build an
 * instance from values already in hand.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ReadDetailListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadDetailListViewModel_Factory implements Factory<ReadDetailListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReadDetailListModel> modelProvider;

  public ReadDetailListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReadDetailListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadDetailListViewModel get() {
    // Nothing is cached: every get call queries both providers again and returns a new view model.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ReadDetailListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReadDetailListModel> modelProvider) {
    return new ReadDetailListViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ReadDetailListViewModel newInstance(Application application,
      ReadDetailListModel model) {
    return new ReadDetailListViewModel(application, model);
  }
}
