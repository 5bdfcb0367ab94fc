/*
 * Builds LoginViewModel objects for Dagger from five providers. get() passes application, login
 * model, and the second-check and password-modify use cases to the constructor. It then sets the
 * lock-guide use case through the LoginViewModelBase injector helper. This post-construction step
 * matches LoginViewModel_MembersInjector.injectMembers. The static newInstance builds without
 * providers and does not set the lock-guide use case.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are requested from the providers on every call, so sharing of dependencies between
    // instances is decided by each provider's scope.
    LoginViewModel instance = newInstance(applicationProvider.get(), modelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get());
    // Must run after construction; it is the only member this factory injects, and newInstance
    // alone does not perform it.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    // Only wraps the providers; nothing is requested until get() is called.
    return new LoginViewModel_Factory(applicationProvider, modelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, lockGuideUseCaseProvider);
  }

  public static LoginViewModel newInstance(Application application, LoginModel model,
      LoginSecondCheckUseCase lscuc, LoginPasswordModifyUseCase lpmuc) {
    return new LoginViewModel(application, model, lscuc, lpmuc);
  }
}
