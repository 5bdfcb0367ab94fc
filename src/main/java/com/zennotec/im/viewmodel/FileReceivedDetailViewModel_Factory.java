/*
 * Supplies FileReceivedDetailViewModel instances as a Dagger Factory. create only stores the
 * Application and FileReceivedDetailModel providers, so nothing is resolved until get runs. get
 * then pulls one value from each provider and hands both to newInstance, which calls the view
 * model's constructor directly.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.FileReceivedDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReceivedDetailViewModel_Factory implements Factory<FileReceivedDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileReceivedDetailModel> modelProvider;

  public FileReceivedDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FileReceivedDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileReceivedDetailViewModel get() {
    // Each call re-queries both providers and builds a fresh view model, because this factory
    // caches no instance.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FileReceivedDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileReceivedDetailModel> modelProvider) {
    return new FileReceivedDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FileReceivedDetailViewModel newInstance(Application application,
      FileReceivedDetailModel model) {
    return new FileReceivedDetailViewModel(application, model);
  }
}
