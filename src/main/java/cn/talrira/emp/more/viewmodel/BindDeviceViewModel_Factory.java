/*
 * Builds BindDeviceViewModel instances for dependency injection by taking an Application and a
 * BindDeviceModel from their providers and passing them to the constructor. create wraps the two
 * providers in a new factory. get resolves both providers on every call and delegates to
 * newInstance, so each call yields a fresh view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.BindDeviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindDeviceViewModel_Factory implements Factory<BindDeviceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BindDeviceModel> modelProvider;

  public BindDeviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BindDeviceModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindDeviceViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static BindDeviceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BindDeviceModel> modelProvider) {
    return new BindDeviceViewModel_Factory(applicationProvider, modelProvider);
  }

  public static BindDeviceViewModel newInstance(Application application, BindDeviceModel model) {
    return new BindDeviceViewModel(application, model);
  }
}
