/*
 * Sets LoginViewModel's one injected member, the lock-guide use case, on an existing object by
 * taking a value from the provider and handing it to the LoginViewModelBase injector helper. This
 * matches the step LoginViewModel_Factory.get() runs after construction.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public LoginViewModel_MembersInjector(Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    return new LoginViewModel_MembersInjector(lockGuideUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
  }
}
