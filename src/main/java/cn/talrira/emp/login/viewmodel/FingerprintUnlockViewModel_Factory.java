/*
 * Builds FingerprintUnlockViewModel objects for Dagger. The constructor receives four values, and
 * then three members are injected, each through the injector of the class level that declares it.
 * The lock guide use case goes through LoginViewModelBase, the login model through
 * UnlockBaseViewModel, and the fingerprint service through FingerprintUnlockViewModel itself.
 * create wraps seven providers into a new factory, and newInstance constructs without any member
 * injection.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.FingerprintUnlockModel;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;
import cn.talrira.emp.service.common.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintUnlockViewModel_Factory implements Factory<FingerprintUnlockViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FingerprintUnlockModel> modelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  /**
   * Here the parameter order matches the field order, with lock guide, login model and fingerprint
   * service last. That matters to callers of the constructor and of create.
   */
  public FingerprintUnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FingerprintUnlockModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  @Override
  public FingerprintUnlockViewModel get() {
    // Only four providers are used for construction. The other three values are not available in
    // the constructor body and arrive in the steps below.
    FingerprintUnlockViewModel instance = newInstance(applicationProvider.get(), modelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get());
    // The members are injected from the base class down to the subclass, and all three are set
    // before the instance is returned to the caller.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    FingerprintUnlockViewModel_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
    return instance;
  }

  public static FingerprintUnlockViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FingerprintUnlockModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new FingerprintUnlockViewModel_Factory(applicationProvider, modelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, lockGuideUseCaseProvider, loginModelProvider, fingerprintServiceProvider);
  }

  /**
   * newInstance leaves the lock guide use case, the login model and the fingerprint service unset.
   * FingerprintUnlockViewModel_MembersInjector can fill them in afterwards.
   */
  public static FingerprintUnlockViewModel newInstance(Application application,
      FingerprintUnlockModel model, LoginSecondCheckUseCase secondCheckUseCase,
      LoginPasswordModifyUseCase passwordModifyUseCase) {
    return new FingerprintUnlockViewModel(application, model, secondCheckUseCase, passwordModifyUseCase);
  }
}
