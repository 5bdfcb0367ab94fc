/*
 * Builds SettingsViewModel instances for dependency injection. create only stores the three
 * providers. Each get then pulls an Application, a SettingsModel and a SavedStateHandle from those
 * providers and passes them to newInstance, which calls the view model constructor directly.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.more.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsModel> modelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsModel> modelProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks each provider again and returns a new view model, so whether the model or
    // handle is shared depends on how those providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), modelProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsModel> modelProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsViewModel_Factory(applicationProvider, modelProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can skip the providers; the arguments
   * keep the SettingsViewModel constructor's order.
   */
  public static SettingsViewModel newInstance(Application application, SettingsModel model,
      SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(application, model, savedStateHandle);
  }
}
