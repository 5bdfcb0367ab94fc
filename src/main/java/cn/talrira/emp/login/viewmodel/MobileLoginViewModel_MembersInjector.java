/*
 * Sets MobileLoginViewModel's injected lock-guide use case on an existing object. It takes a value
 * from the provider and passes it to the LoginViewModelBase injector helper. This is the same step
 * MobileLoginViewModel_Factory.get() performs after construction.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileLoginViewModel_MembersInjector implements MembersInjector<MobileLoginViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public MobileLoginViewModel_MembersInjector(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  public static MembersInjector<MobileLoginViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    return new MobileLoginViewModel_MembersInjector(lockGuideUseCaseProvider);
  }

  @Override
  public void injectMembers(MobileLoginViewModel instance) {
    // The provider is asked again on each call, so repeated injection passes whatever value the
    // provider returns at that time.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
  }
}
