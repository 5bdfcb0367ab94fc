/*
 * Builds FastLoginViewModel objects for Dagger. Each get() pulls one value from six providers,
 * passes them to the constructor through newInstance, and then pulls a LockGuideUseCase that
 * LoginViewModelBase_MembersInjector writes into the new object. Member injection can only happen
 * once the constructor has returned, because it writes to the finished instance. create wraps
 * seven providers into a new factory, and newInstance builds the object without the member step.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.login.model.FastLoginModel;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginViewModel_Factory implements Factory<FastLoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FastLoginModel> fastLoginModelProvider;

  private final Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider;

  private final Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The parameters put savedStateHandleProvider sixth and lockGuideUseCaseProvider seventh, which
   * is not the order the fields are declared in. Callers must follow the parameter order, or the
   * two providers end up swapped.
   */
  public FastLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FastLoginModel> fastLoginModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fastLoginModelProvider = fastLoginModelProvider;
    this.secondCheckUseCaseProvider = secondCheckUseCaseProvider;
    this.passwordModifyUseCaseProvider = passwordModifyUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
  }

  @Override
  public FastLoginViewModel get() {
    // Each provider's get() is called once per get() call here. Whether that returns a fresh
    // object or a shared one depends on how that binding is scoped, not on this factory.
    FastLoginViewModel instance = newInstance(applicationProvider.get(), fastLoginModelProvider.get(), secondCheckUseCaseProvider.get(), passwordModifyUseCaseProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
    // The lock guide use case is set only after construction, so the FastLoginViewModel
    // constructor body cannot see it yet.
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    return instance;
  }

  public static FastLoginViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FastLoginModel> fastLoginModelProvider,
      Provider<LoginSecondCheckUseCase> secondCheckUseCaseProvider,
      Provider<LoginPasswordModifyUseCase> passwordModifyUseCaseProvider,
      Provider<LoginModel> loginModelProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider) {
    return new FastLoginViewModel_Factory(applicationProvider, fastLoginModelProvider, secondCheckUseCaseProvider, passwordModifyUseCaseProvider, loginModelProvider, savedStateHandleProvider, lockGuideUseCaseProvider);
  }

  /**
   * newInstance leaves the lock guide use case unset. A caller that uses this method directly must
   * inject that member itself, for example through FastLoginViewModel_MembersInjector.
   */
  public static FastLoginViewModel newInstance(Application application,
      FastLoginModel fastLoginModel, LoginSecondCheckUseCase secondCheckUseCase,
      LoginPasswordModifyUseCase passwordModifyUseCase, LoginModel loginModel,
      SavedStateHandle savedStateHandle) {
    return new FastLoginViewModel(application, fastLoginModel, secondCheckUseCase, passwordModifyUseCase, loginModel, savedStateHandle);
  }
}
