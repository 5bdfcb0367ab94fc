/*
 * Creates PreviewViewModel objects from an Application and a PreviewModel, taking both from their
 * providers on every get call, so each call yields a new view model. newInstance builds one
 * directly from values the caller already holds.
 */
package com.zennotec.aphone.remotefile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreviewModel> modelProvider;

  public PreviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreviewModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Only stores the two providers; no value is fetched until get is called.
   */
  public static PreviewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PreviewModel> modelProvider) {
    return new PreviewViewModel_Factory(applicationProvider, modelProvider);
  }

  public static PreviewViewModel newInstance(Application application, PreviewModel model) {
    return new PreviewViewModel(application, model);
  }
}
