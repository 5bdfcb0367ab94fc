/*
 * Fills the three injected members of an existing FingerprintUnlockViewModel: the lock guide use
 * case, the login model and the fingerprint service. The first two are written through the
 * injectors of the base classes that declare them, and only the fingerprint service is written
 * here. The static injectFingerprintService is also called by FingerprintUnlockViewModel_Factory,
 * so both paths set that field in the same way.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;
import cn.talrira.emp.service.common.FingerprintService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintUnlockViewModel_MembersInjector implements MembersInjector<FingerprintUnlockViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  /**
   * The constructor stores the three providers and calls none of them yet. Values are only fetched
   * once injectMembers runs.
   */
  public FingerprintUnlockViewModel_MembersInjector(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  public static MembersInjector<FingerprintUnlockViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new FingerprintUnlockViewModel_MembersInjector(lockGuideUseCaseProvider, loginModelProvider, fingerprintServiceProvider);
  }

  @Override
  public void injectMembers(FingerprintUnlockViewModel instance) {
    // Injection runs from the base class outwards, one provider get() per member on every call.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    injectFingerprintService(instance, fingerprintServiceProvider.get());
  }

  /**
   * Writes the field directly, so fingerprintService must stay visible within this package. It is
   * static so the factory can reuse it without creating an injector.
   */
  public static void injectFingerprintService(FingerprintUnlockViewModel instance,
      FingerprintService fingerprintService) {
    instance.fingerprintService = fingerprintService;
  }
}
