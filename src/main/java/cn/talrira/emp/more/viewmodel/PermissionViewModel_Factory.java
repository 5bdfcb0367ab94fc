/*
 * Builds PermissionViewModel from three providers: the Application, a SavedStateHandle and a
 * PermissionModel. get() pulls a new value from each provider on every call and passes them in
 * constructor order. create only wraps the providers, and newInstance constructs directly from
 * ready values.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.more.model.PermissionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<Application> applicationProvider;

  // Supplies the SavedStateHandle passed as the second constructor argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PermissionModel> modelProvider;

  public PermissionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionViewModel get() {
    // The argument order must match the PermissionViewModel constructor: application, then saved
    // state handle, then model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionModel> modelProvider) {
    return new PermissionViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  public static PermissionViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PermissionModel model) {
    return new PermissionViewModel(application, savedStateHandle, model);
  }
}
