/*
 * Sets the two field-injected dependencies on a PasswordUnlockViewModel that already exists. The
 * lock guide use case is written through the LoginViewModelBase helper and the login model through
 * the UnlockBaseViewModel helper. It holds only providers, so each injectMembers call draws fresh
 * values from them.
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
public final class PasswordUnlockViewModel_MembersInjector implements MembersInjector<PasswordUnlockViewModel> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  public PasswordUnlockViewModel_MembersInjector(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<PasswordUnlockViewModel> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new PasswordUnlockViewModel_MembersInjector(lockGuideUseCaseProvider, loginModelProvider);
  }

  // Overwrites whatever those two fields held before; each call pulls new values from the
  // providers rather than reusing earlier ones.
  @Override
  public void injectMembers(PasswordUnlockViewModel instance) {
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
  }
}
