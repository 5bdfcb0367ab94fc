/*
 * Builds FingerprintSettingsViewModel in two steps. The constructor gets the Application and the
 * model, then the members injector sets fingerprintService. get() does both steps, so its
 * instances always have the service set. newInstance() alone leaves the field null until
 * injectFingerprintService is called.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.FingerprintSettingsModel;
import cn.talrira.emp.service.common.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintSettingsViewModel_Factory implements Factory<FingerprintSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FingerprintSettingsModel> modelProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  public FingerprintSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FingerprintSettingsModel> modelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  @Override
  public FingerprintSettingsViewModel get() {
    // The constructor runs before the service is injected, so nothing done during construction can
    // use fingerprintService.
    FingerprintSettingsViewModel instance = newInstance(applicationProvider.get(), modelProvider.get());
    // A new service is taken from its provider for each view model, through the same static method
    // the members injector uses.
    FingerprintSettingsViewModel_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
    return instance;
  }

  public static FingerprintSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FingerprintSettingsModel> modelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    // create() only stores the three providers; nothing is resolved until get() is called.
    return new FingerprintSettingsViewModel_Factory(applicationProvider, modelProvider, fingerprintServiceProvider);
  }

  public static FingerprintSettingsViewModel newInstance(Application application,
      FingerprintSettingsModel model) {
    return new FingerprintSettingsViewModel(application, model);
  }
}
