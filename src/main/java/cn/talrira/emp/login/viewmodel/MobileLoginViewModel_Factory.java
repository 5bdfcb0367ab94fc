/*
 * Builds MobileLoginViewModel objects for Dagger from six providers. get() passes application,
 * mobile-login model, login model, and the second-check and password-modify use cases, in that
 * order, to the constructor. It then sets the lock-guide use case through the LoginViewModelBase
 * injector helper. The same post-construction step appears in
 * MobileLoginViewModel_MembersInjector. The static newInstance builds without providers and does
 * not set that member.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.model.MobileLoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileLoginViewModel_Factory implements Factory<MobileLoginViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Feeds the constructor's second argument; the login model below feeds the third, so both model
   * types reach the view model.
   */
  private final Provider<MobileLoginModel> mobileLoginModelProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  public MobileLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MobileLoginModel> mobileLoginModelProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.mobileLoginModelProvider = mobileLoginModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  @Override
  public MobileLoginViewModel get() {
    // Each provider is asked for a value on every call, so whether the two models or the use cases
    // are shared across instances depends on their providers' scopes.
    MobileLoginViewModel instance = newInstance(applicationProvider.get(), mobileLoginModelProvider.get(), loginModelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get());
    // Must follow construction; skipping it by calling newInstance directly leaves this member to
    // be set some other way.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    return instance;
  }

  public static MobileLoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MobileLoginModel> mobileLoginModelProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    // Only stores the providers; no dependency is requested until get().
    return new MobileLoginViewModel_Factory(applicationProvider, mobileLoginModelProvider, loginModelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, lockGuideUseCaseProvider);
  }

  public static MobileLoginViewModel newInstance(Application application,
      MobileLoginModel mobileLoginModel, LoginModel loginModel, LoginSecondCheckUseCase lscuc,
      LoginPasswordModifyUseCase lpmuc) {
    return new MobileLoginViewModel(application, mobileLoginModel, loginModel, lscuc, lpmuc);
  }
}
