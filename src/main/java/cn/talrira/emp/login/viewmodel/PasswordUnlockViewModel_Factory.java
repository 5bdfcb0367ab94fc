/*
 * Builds PasswordUnlockViewModel objects for the dependency graph. The constructor keeps seven
 * providers, and each get() draws a value from every one of them. Five values go to the view
 * model's constructor, and the other two are written into fields of the finished object through
 * member-injection helpers. Construction must come first, because those helpers write into an
 * existing instance. Two providers both yield a LoginModel: one feeds the constructor and the
 * other feeds the loginModel field, and nothing in this class makes them the same object.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.model.PasswordUnlockModel;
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
public final class PasswordUnlockViewModel_Factory implements Factory<PasswordUnlockViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PasswordUnlockModel> passwordUnlockModelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  // Second LoginModel source, used only for the field injected after construction, not for the
  // constructor argument.
  private final Provider<LoginModel> loginModelProvider2;

  public PasswordUnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PasswordUnlockModel> passwordUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider2) {
    this.applicationProvider = applicationProvider;
    this.passwordUnlockModelProvider = passwordUnlockModelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider2 = loginModelProvider2;
  }

  @Override
  public PasswordUnlockViewModel get() {
    // Resolves the five constructor dependencies at the moment the view model is requested, so no
    // value is cached between calls to get().
    PasswordUnlockViewModel instance = newInstance(applicationProvider.get(), passwordUnlockModelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get(), loginModelProvider.get());
    // Fields are set only after the constructor returns; both helpers accept this instance, so
    // PasswordUnlockViewModel must satisfy the parameter types of the LoginViewModelBase and
    // UnlockBaseViewModel injectors.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider2.get());
    return instance;
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static PasswordUnlockViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PasswordUnlockModel> passwordUnlockModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider2) {
    return new PasswordUnlockViewModel_Factory(applicationProvider, passwordUnlockModelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, loginModelProvider, lockGuideUseCaseProvider, loginModelProvider2);
  }

  // Runs the constructor alone, so an object made this way has no lock guide use case or injected
  // login model until something injects them.
  public static PasswordUnlockViewModel newInstance(Application application,
      PasswordUnlockModel passwordUnlockModel, LoginSecondCheckUseCase secondCheckUseCase,
      LoginPasswordModifyUseCase passwordModifyUseCase, LoginModel loginModel) {
    return new PasswordUnlockViewModel(application, passwordUnlockModel, secondCheckUseCase, passwordModifyUseCase, loginModel);
  }
}
