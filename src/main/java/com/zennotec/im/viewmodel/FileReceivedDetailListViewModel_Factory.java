/*
 * Dagger factory that builds FileReceivedDetailListViewModel. get takes an Application and a
 * FileReceivedDetailListModel from their providers and passes them to newInstance, which calls the
 * injected constructor; create only stores the two providers.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.FileReceivedDetailListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReceivedDetailListViewModel_Factory implements Factory<FileReceivedDetailListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileReceivedDetailListModel> modelProvider;

  public FileReceivedDetailListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FileReceivedDetailListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileReceivedDetailListViewModel get() {
    // The providers are queried on each get, so each call yields a fresh view model. Whether the
    // model is shared depends on its own binding.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FileReceivedDetailListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileReceivedDetailListModel> modelProvider) {
    return new FileReceivedDetailListViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FileReceivedDetailListViewModel newInstance(Application application,
      FileReceivedDetailListModel model) {
    return new FileReceivedDetailListViewModel(application, model);
  }
}
