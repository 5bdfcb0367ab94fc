/*
 * Builds HomeViewModel for dependency injection: the instance form pulls the application, saved
 * state handle and HomeModel from stored providers on each get(), while the static newInstance
 * takes them as arguments.
 */
package cn.talrira.emp.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.home.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeModel> modelProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider again and returns a new HomeViewModel; nothing is cached here.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeModel> modelProvider) {
    // Only wraps the three providers; no view model is built until get() is called.
    return new HomeViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider);
  }

  public static HomeViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, HomeModel model) {
    return new HomeViewModel(application, savedStateHandle, model);
  }
}
