/*
 * Assigns AccountSecurityViewModel's fingerprintService field after construction, either through
 * injectMembers with the stored provider or directly through the static injectFingerprintService,
 * which the factory calls.
 */
package cn.talrira.emp.more.viewmodel;

import cn.talrira.emp.service.common.FingerprintService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityViewModel_MembersInjector implements MembersInjector<AccountSecurityViewModel> {
  private final Provider<FingerprintService> fingerprintServiceProvider;

  public AccountSecurityViewModel_MembersInjector(
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  public static MembersInjector<AccountSecurityViewModel> create(
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new AccountSecurityViewModel_MembersInjector(fingerprintServiceProvider);
  }

  @Override
  public void injectMembers(AccountSecurityViewModel instance) {
    // The provider is asked again on every call, so injecting the same instance twice may store a
    // different service object.
    injectFingerprintService(instance, fingerprintServiceProvider.get());
  }

  public static void injectFingerprintService(AccountSecurityViewModel instance,
      FingerprintService fingerprintService) {
    // A direct field write, so the field must stay non-private and in this package; it overwrites
    // any earlier value.
    instance.fingerprintService = fingerprintService;
  }
}
