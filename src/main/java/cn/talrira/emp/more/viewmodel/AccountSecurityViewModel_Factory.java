/*
 * Builds AccountSecurityViewModel objects for Dagger in two stages: newInstance runs the
 * constructor with the application and model taken from their providers, and get then assigns the
 * fingerprint service through AccountSecurityViewModel_MembersInjector. Each get call asks all
 * three providers again, so whether instances are shared depends on the providers passed to
 * create.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.AccountSecurityModel;
import cn.talrira.emp.service.common.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityViewModel_Factory implements Factory<AccountSecurityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountSecurityModel> modelProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  public AccountSecurityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountSecurityModel> modelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  @Override
  public AccountSecurityViewModel get() {
    // The constructor runs before the fingerprint service is assigned, so that field is still
    // unset while AccountSecurityViewModel's constructor executes.
    AccountSecurityViewModel instance = newInstance(applicationProvider.get(), modelProvider.get());
    AccountSecurityViewModel_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
    return instance;
  }

  public static AccountSecurityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AccountSecurityModel> modelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new AccountSecurityViewModel_Factory(applicationProvider, modelProvider, fingerprintServiceProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the object without a factory
   * or providers.
   */
  public static AccountSecurityViewModel newInstance(Application application,
      AccountSecurityModel model) {
    return new AccountSecurityViewModel(application, model);
  }
}
