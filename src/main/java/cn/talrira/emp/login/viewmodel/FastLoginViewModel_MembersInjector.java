/*
 * Injects the one member that FastLoginViewModel takes after construction, the LockGuideUseCase.
 * The field write itself is delegated to LoginViewModelBase_MembersInjector, since that member
 * belongs to the base class.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginViewModel_MembersInjector implements MembersInjector<FastLoginViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public FastLoginViewModel_MembersInjector(Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  public static MembersInjector<FastLoginViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    return new FastLoginViewModel_MembersInjector(lockGuideUseCaseProvider);
  }

  @Override
  public void injectMembers(FastLoginViewModel instance) {
    // The provider is asked again on every injectMembers call. Injecting two instances may
    // therefore give them different use-case objects, depending on the binding's scope.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
  }
}
