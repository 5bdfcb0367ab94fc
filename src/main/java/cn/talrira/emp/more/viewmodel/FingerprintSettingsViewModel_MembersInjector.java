/*
 * Sets the package-private fingerprintService field of FingerprintSettingsViewModel. injectMembers
 * takes a service from the provider on each call and delegates to the static
 * injectFingerprintService. The view model factory also calls that static method directly after
 * construction.
 */
package cn.talrira.emp.more.viewmodel;

import cn.talrira.emp.service.common.FingerprintService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintSettingsViewModel_MembersInjector implements MembersInjector<FingerprintSettingsViewModel> {
  private final Provider<FingerprintService> fingerprintServiceProvider;

  public FingerprintSettingsViewModel_MembersInjector(
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  public static MembersInjector<FingerprintSettingsViewModel> create(
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new FingerprintSettingsViewModel_MembersInjector(fingerprintServiceProvider);
  }

  @Override
  public void injectMembers(FingerprintSettingsViewModel instance) {
    // Each call replaces whatever service the instance held before.
    injectFingerprintService(instance, fingerprintServiceProvider.get());
  }

  public static void injectFingerprintService(FingerprintSettingsViewModel instance,
      FingerprintService fingerprintService) {
    // This direct field write compiles only because this class is in the same package as the
    // package-private field.
    instance.fingerprintService = fingerprintService;
  }
}
