/*
 * Sets the two injected fields of an existing CodeUnlockViewModel. injectMembers takes one value
 * from each stored provider and passes the lock guide use case to the LoginViewModelBase injector
 * and the login model to the UnlockBaseViewModel injector.
 */
package cn.talrira.emp.login.viewmodel;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeUnlockViewModel_MembersInjector implements MembersInjector<CodeUnlockViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  public CodeUnlockViewModel_MembersInjector(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<CodeUnlockViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider) {
    return new CodeUnlockViewModel_MembersInjector(lockGuideUseCaseProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(CodeUnlockViewModel instance) {
    // Keeps the order used by CodeUnlockViewModel_Factory.get(). Each call obtains fresh values
    // from the providers.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
  }
}
