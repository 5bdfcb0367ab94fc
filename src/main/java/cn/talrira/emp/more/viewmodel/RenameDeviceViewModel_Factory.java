/*
 * Builds RenameDeviceViewModel instances for Dagger. The factory keeps providers for the
 * Application and the model; each get call takes one value from each and passes them to
 * newInstance, which calls the view model's constructor. create is a static shortcut for the
 * factory's constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.RenameDeviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameDeviceViewModel_Factory implements Factory<RenameDeviceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RenameDeviceModel> modelProvider;

  public RenameDeviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RenameDeviceModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenameDeviceViewModel get() {
    // Both providers are queried per call, and newInstance always uses new, so every get yields a
    // new view model.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static RenameDeviceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RenameDeviceModel> modelProvider) {
    return new RenameDeviceViewModel_Factory(applicationProvider, modelProvider);
  }

  public static RenameDeviceViewModel newInstance(Application application, RenameDeviceModel model) {
    return new RenameDeviceViewModel(application, model);
  }
}
