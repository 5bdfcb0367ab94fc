/*
 * Dagger factory for WebViewModel. `get` pulls an application, a SavedStateHandle and a WebModel
 * from their providers and passes them to `newInstance`, which calls the injected constructor. The
 * static `create` stores the three providers for later use.
 */
package cn.talrira.emp.micro.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.micro.model.WebModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WebModel> modelProvider;

  public WebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<WebModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewModel get() {
    // Every call asks each provider again, so each `get` builds a new WebViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static WebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<WebModel> modelProvider) {
    return new WebViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  /**
   * The arguments are in the same order as the WebViewModel constructor: application, saved state,
   * then model.
   */
  public static WebViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      WebModel model) {
    return new WebViewModel(application, savedStateHandle, model);
  }
}
