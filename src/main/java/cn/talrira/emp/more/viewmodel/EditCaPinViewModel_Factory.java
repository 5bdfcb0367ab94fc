/*
 * Builds EditCaPinViewModel instances for dependency injection from three providers: the
 * Application, a SavedStateHandle and an EditCaPinModel. get resolves each provider on every call
 * and hands the values to newInstance in constructor order, so every call creates a new view model
 * with its own resolved arguments. create is the static entry point that wraps the providers.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.more.model.EditCaPinModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCaPinViewModel_Factory implements Factory<EditCaPinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EditCaPinModel> modelProvider;

  public EditCaPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditCaPinModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCaPinViewModel get() {
    // The argument order here must match newInstance and the EditCaPinViewModel constructor:
    // application, saved state, then model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static EditCaPinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EditCaPinModel> modelProvider) {
    return new EditCaPinViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  public static EditCaPinViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, EditCaPinModel model) {
    return new EditCaPinViewModel(application, savedStateHandle, model);
  }
}
