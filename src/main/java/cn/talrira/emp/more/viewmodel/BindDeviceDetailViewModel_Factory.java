/*
 * Dagger factory for BindDeviceDetailViewModel: each get call pulls the application and model from
 * their providers and hands them to newInstance, which only calls the constructor. The view model
 * therefore starts with no device, and deviceId stays null until initData runs.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.BindDeviceDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindDeviceDetailViewModel_Factory implements Factory<BindDeviceDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BindDeviceDetailModel> modelProvider;

  public BindDeviceDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BindDeviceDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindDeviceDetailViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static BindDeviceDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BindDeviceDetailModel> modelProvider) {
    return new BindDeviceDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static BindDeviceDetailViewModel newInstance(Application application,
      BindDeviceDetailModel model) {
    return new BindDeviceDetailViewModel(application, model);
  }
}
