/*
 * Performs field injection for UnlockBaseViewModel<T> and provides injectLoginModel. This static
 * setter is also called by the PasswordUnlockViewModel factory and injector, so it is the one
 * place where the loginModel field gets assigned from outside the class. The lock guide use case
 * is handled by delegating to the LoginViewModelBase injector.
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
public final class UnlockBaseViewModel_MembersInjector<T> implements MembersInjector<UnlockBaseViewModel<T>> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  public UnlockBaseViewModel_MembersInjector(Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static <T> MembersInjector<UnlockBaseViewModel<T>> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new UnlockBaseViewModel_MembersInjector<T>(lockGuideUseCaseProvider, loginModelProvider);
  }

  // Each call draws new values from both providers and replaces any values already held in those
  // fields.
  @Override
  public void injectMembers(UnlockBaseViewModel<T> instance) {
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  // Assigns the field directly, so loginModel must remain visible to this package; a null argument
  // is stored as-is without any check.
  public static <T> void injectLoginModel(UnlockBaseViewModel<T> instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
