/*
 * Builds LoginCheckViewModel objects for Dagger from three providers. get() requests one value
 * from each provider and passes application, saved-state handle and login model, in that order, to
 * the constructor. There is no member injection step, so get() and the static newInstance yield
 * equally complete objects.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.login.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCheckViewModel_Factory implements Factory<LoginCheckViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModel> modelProvider;

  public LoginCheckViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LoginModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginCheckViewModel get() {
    // Argument order must match the constructor's signature, since all three parameter types
    // differ and a reorder fails to compile rather than misbinding.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static LoginCheckViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LoginModel> modelProvider) {
    // Only stores the providers; nothing is requested from them until get().
    return new LoginCheckViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  public static LoginCheckViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, LoginModel model) {
    return new LoginCheckViewModel(application, savedStateHandle, model);
  }
}
