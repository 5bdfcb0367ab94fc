/*
 * Dagger factory that builds ChattingReadItemViewModel from an Application and a
 * ChattingReadItemModel. get pulls both from their providers and passes them to newInstance, which
 * calls the injected constructor; create only wraps the two providers.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ChattingReadItemModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChattingReadItemViewModel_Factory implements Factory<ChattingReadItemViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChattingReadItemModel> modelProvider;

  public ChattingReadItemViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChattingReadItemModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChattingReadItemViewModel get() {
    // The providers are asked again on each call, so whether the model is shared depends on how
    // its own binding is scoped.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ChattingReadItemViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChattingReadItemModel> modelProvider) {
    return new ChattingReadItemViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ChattingReadItemViewModel newInstance(Application application,
      ChattingReadItemModel model) {
    return new ChattingReadItemViewModel(application, model);
  }
}
