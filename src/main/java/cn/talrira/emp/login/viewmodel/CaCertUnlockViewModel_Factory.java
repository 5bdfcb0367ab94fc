/*
 * Builds CaCertUnlockViewModel instances for Dagger. The constructor stores seven providers. Each
 * get() call pulls fresh values from them, passes five of them to the view model's constructor
 * through newInstance, and then sets two more fields through the member-injector helpers of
 * LoginViewModelBase and UnlockBaseViewModel. create() wires the providers into a factory, and
 * newInstance is the plain constructor call for when the arguments are already resolved.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.CaCertUnlockModel;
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
public final class CaCertUnlockViewModel_Factory implements Factory<CaCertUnlockViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CaCertUnlockModel> passwordUnlockModelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  // A second LoginModel provider, kept apart from loginModelProvider. That one feeds the
  // constructor argument and this one feeds the field set by UnlockBaseViewModel_MembersInjector,
  // so each get() asks for a LoginModel twice, through two separate get() calls.
  private final Provider<LoginModel> membersLoginModelProvider;

  public CaCertUnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CaCertUnlockModel> passwordUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> membersLoginModelProvider) {
    this.applicationProvider = applicationProvider;
    this.passwordUnlockModelProvider = passwordUnlockModelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.membersLoginModelProvider = membersLoginModelProvider;
  }

  @Override
  public CaCertUnlockViewModel get() {
    // Construction must come first because the two inject calls below write into an existing
    // instance. Every get() resolves all providers again and returns a new view model.
    CaCertUnlockViewModel instance = newInstance(applicationProvider.get(), passwordUnlockModelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get(), loginModelProvider.get());
    // Fields are injected in a fixed order: the LoginViewModelBase lock guide use case first, then
    // the UnlockBaseViewModel login model. Both are set before the instance is returned.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, membersLoginModelProvider.get());
    return instance;
  }

  public static CaCertUnlockViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CaCertUnlockModel> passwordUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> membersLoginModelProvider) {
    return new CaCertUnlockViewModel_Factory(applicationProvider, passwordUnlockModelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, loginModelProvider, lockGuideUseCaseProvider, membersLoginModelProvider);
  }

  // Calls the five-argument constructor only and leaves the lock guide use case and the injected
  // login model field unset. Code that uses it alone must inject those fields itself, for example
  // through CaCertUnlockViewModel_MembersInjector.
  public static CaCertUnlockViewModel newInstance(Application application,
      CaCertUnlockModel passwordUnlockModel, LoginSecondCheckUseCase secondCheckUseCase,
      LoginPasswordModifyUseCase passwordModifyUseCase, LoginModel loginModel) {
    return new CaCertUnlockViewModel(application, passwordUnlockModel, secondCheckUseCase, passwordModifyUseCase, loginModel);
  }
}
