/*
 * Builds CodeUnlockViewModel instances for Dagger. Each get() resolves four providers for the
 * constructor through newInstance, then sets the lock guide use case and the login model as fields
 * through the base-class injectors. create() wires the six providers into a factory.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.CodeUnlockModel;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeUnlockViewModel_Factory implements Factory<CodeUnlockViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CodeUnlockModel> codeUnlockModelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  // The only LoginModel provider here, because this view model's constructor takes no LoginModel.
  // It feeds only the field injected by UnlockBaseViewModel_MembersInjector.
  private final Provider<LoginModel> loginModelProvider;

  public CodeUnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CodeUnlockModel> codeUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    this.applicationProvider = applicationProvider;
    this.codeUnlockModelProvider = codeUnlockModelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CodeUnlockViewModel get() {
    // Unlike the CA certificate variant, the constructor gets four arguments and no LoginModel.
    // The login model reaches this view model only through the injection two lines below, which
    // must run after construction.
    CodeUnlockViewModel instance = newInstance(applicationProvider.get(), codeUnlockModelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get());
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static CodeUnlockViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CodeUnlockModel> codeUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new CodeUnlockViewModel_Factory(applicationProvider, codeUnlockModelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, lockGuideUseCaseProvider, loginModelProvider);
  }

  // Builds the view model without its injected fields. The lock guide use case and the login model
  // stay unset until CodeUnlockViewModel_MembersInjector or get() supplies them.
  public static CodeUnlockViewModel newInstance(Application application,
      CodeUnlockModel codeUnlockModel, LoginSecondCheckUseCase secondCheckUseCase,
      LoginPasswordModifyUseCase passwordModifyUseCase) {
    return new CodeUnlockViewModel(application, codeUnlockModel, secondCheckUseCase, passwordModifyUseCase);
  }
}
