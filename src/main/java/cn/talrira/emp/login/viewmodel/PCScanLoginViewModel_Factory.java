/*
 * Builds PCScanLoginViewModel objects for Dagger from two providers. get() asks each for a value
 * and passes application and saved-state handle to the constructor. No member injection follows,
 * so get() and the static newInstance give equally complete objects.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCScanLoginViewModel_Factory implements Factory<PCScanLoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PCScanLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PCScanLoginViewModel get() {
    // Both providers are asked on every call, so each view model receives whatever handle the
    // provider yields at that moment.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PCScanLoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is requested until get().
    return new PCScanLoginViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static PCScanLoginViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new PCScanLoginViewModel(application, savedStateHandle);
  }
}
