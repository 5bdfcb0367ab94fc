/*
 * Builds generic UnlockBaseViewModel<T> objects. The constructor receives the Application and an
 * UnlockBaseModel, and then the lock guide use case and the login model are written into the new
 * instance through member injection. T takes no part in construction here; because create is
 * generic, each caller fixes T for the factory it gets back.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.model.UnlockBaseModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockBaseViewModel_Factory<T> implements Factory<UnlockBaseViewModel<T>> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnlockBaseModel> modelProvider;

  private final Provider<LockGuideUseCase> lockGuideUseCaseProvider;

  private final Provider<LoginModel> loginModelProvider;

  public UnlockBaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UnlockBaseModel> modelProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.lockGuideUseCaseProvider = lockGuideUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public UnlockBaseViewModel<T> get() {
    // The object must exist before the two injection helpers run, since they assign fields on it.
    UnlockBaseViewModel<T> instance = newInstance(applicationProvider.get(), modelProvider.get());
    LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCaseProvider.get());
    UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static <T> UnlockBaseViewModel_Factory<T> create(Provider<Application> applicationProvider,
      Provider<UnlockBaseModel> modelProvider,
      Provider<LockGuideUseCase> lockGuideUseCaseProvider,
      Provider<LoginModel> loginModelProvider) {
    return new UnlockBaseViewModel_Factory<T>(applicationProvider, modelProvider, lockGuideUseCaseProvider, loginModelProvider);
  }

  // Runs the constructor only, leaving the injected fields unset.
  public static <T> UnlockBaseViewModel<T> newInstance(Application application,
      UnlockBaseModel model) {
    return new UnlockBaseViewModel<T>(application, model);
  }
}
