/*
 * Builds GestureUnlockViewModel objects for Dagger from six stored providers. Each get() call asks
 * every provider for a value and passes four of them (application, gesture-unlock model,
 * second-check and password-modify use cases) to the constructor. It then sets the lock-guide use
 * case through the LoginViewModelBase injector helper and the login model through the
 * UnlockBaseViewModel helper. Construction always comes first, so member injection runs only on an
 * object whose constructor has finished. The static newInstance builds an object without touching
 * the providers, but it does not perform either member injection.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.GestureUnlockModel;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureUnlockViewModel_Factory implements Factory<GestureUnlockViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GestureUnlockModel> modelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  public GestureUnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GestureUnlockModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider, Provider<LoginModel> loginModelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public GestureUnlockViewModel get() {
    // Every provider is asked for a value on each call, so whether two view models share a
    // dependency depends on how that provider is scoped, not on this factory.
    GestureUnlockViewModel instance = newInstance(applicationProvider.get(), modelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get());
    // These two injections must follow construction and mirror
    // GestureUnlockViewModel_MembersInjector.injectMembers; adding or removing an injected member
    // means changing both places.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is requested until get() is called.
   */
  public static GestureUnlockViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GestureUnlockModel> modelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new GestureUnlockViewModel_Factory(applicationProvider, modelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, lockGuideUseCaseProvider, loginModelProvider);
  }

  public static GestureUnlockViewModel newInstance(Application application,
      GestureUnlockModel model, LoginSecondCheckUseCase lscuc, LoginPasswordModifyUseCase lpmuc) {
    return new GestureUnlockViewModel(application, model, lscuc, lpmuc);
  }
}
