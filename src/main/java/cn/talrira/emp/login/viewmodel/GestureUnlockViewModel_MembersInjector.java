/*
 * Sets GestureUnlockViewModel's injected members on an object that already exists. injectMembers
 * takes a value from each of two providers and passes them to the LoginViewModelBase and
 * UnlockBaseViewModel injector helpers, in that order. These are the same two steps
 * GestureUnlockViewModel_Factory.get() performs after construction.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureUnlockViewModel_MembersInjector implements MembersInjector<GestureUnlockViewModel> {
  /**
   * Supplies the value for the member declared on LoginViewModelBase.
   */
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  /**
   * Supplies the value for the member declared on UnlockBaseViewModel.
   */
  private final Provider<LoginModel> loginModelProvider;

  public GestureUnlockViewModel_MembersInjector(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<GestureUnlockViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new GestureUnlockViewModel_MembersInjector(lockGuideUseCaseProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(GestureUnlockViewModel instance) {
    // Each call asks the providers again, so injecting the same instance twice hands it whatever
    // values the providers return at that moment.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
  }
}
