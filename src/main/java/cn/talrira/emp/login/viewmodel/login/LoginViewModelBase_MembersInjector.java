/*
 * Sets the lockGuideUseCase field of a LoginViewModelBase from a Provider, for any model type M.
 * Each injectMembers call asks the provider for a value and passes it to the static
 * injectLockGuideUseCase, which callers can also use directly with an instance they already hold.
 */
package cn.talrira.emp.login.viewmodel.login;

import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.mvvm.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelBase_MembersInjector<M extends BaseModel> implements MembersInjector<LoginViewModelBase<M>> {
  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public LoginViewModelBase_MembersInjector(Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  public static <M extends BaseModel> MembersInjector<LoginViewModelBase<M>> create(
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    return new LoginViewModelBase_MembersInjector<M>(lockGuideUseCaseProvider);}

  @Override
  public void injectMembers(LoginViewModelBase<M> instance) {
    injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
  }

  public static <M extends BaseModel> void injectLockGuideUseCase(LoginViewModelBase<M> instance,
      LockGuideUseCase lockGuideUseCase) {
    // The field is written directly, so it must stay visible to this package.
    instance.lockGuideUseCase = lockGuideUseCase;}
}
