/*
 * Creates VerifyDeviceViewModel objects from three providers: the Application, a SavedStateHandle
 * and a VerifyDeviceModel. All three are resolved on each get() and passed straight to the
 * constructor, with no field injection afterwards.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.login.model.VerifyDeviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyDeviceViewModel_Factory implements Factory<VerifyDeviceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifyDeviceModel> modelProvider;

  public VerifyDeviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyDeviceModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyDeviceViewModel get() {
    // Resolves the Application, SavedStateHandle and model in that order and passes them to the
    // constructor.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static VerifyDeviceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyDeviceModel> modelProvider) {
    return new VerifyDeviceViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  // Builds the view model directly from values already in hand, skipping the providers.
  public static VerifyDeviceViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, VerifyDeviceModel model) {
    return new VerifyDeviceViewModel(application, savedStateHandle, model);
  }
}
