/*
 * Dagger member injector that fills the lockRetryTimesBoundaryUseCase field of any
 * UnlockActivityBase, whatever its binding and view-model types. create wraps a provider in a new
 * injector. injectMembers asks that provider for a use case and passes it to the static helper,
 * which writes the field.
 */
package cn.talrira.emp.login.activity;

import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase;
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
    value = {
        "unchecked",
        "cast"
    }
)
public final class UnlockActivityBase_MembersInjector<B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> implements MembersInjector<UnlockActivityBase<B, VM>> {
  private final Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider;
  public UnlockActivityBase_MembersInjector(
      Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider) {
    this.lockRetryTimesBoundaryUseCaseProvider = lockRetryTimesBoundaryUseCaseProvider;
  }

  public static <B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> MembersInjector<UnlockActivityBase<B, VM>> create(
      Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider) {
    return new UnlockActivityBase_MembersInjector<B, VM>(lockRetryTimesBoundaryUseCaseProvider);
  }

  @Override
  public void injectMembers(UnlockActivityBase<B, VM> instance) {
    // Calls get() on every injection, so whether activities share one use case depends on the
    // provider's scope.
    injectLockRetryTimesBoundaryUseCase(instance, lockRetryTimesBoundaryUseCaseProvider.get());
  }

  public static <B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> void injectLockRetryTimesBoundaryUseCase(
      UnlockActivityBase<B, VM> instance,
      LockRetryTimesBoundaryUseCase lockRetryTimesBoundaryUseCase) {
    // Assigns the field directly, so it must stay visible to this class and cannot be private.
    instance.lockRetryTimesBoundaryUseCase = lockRetryTimesBoundaryUseCase;
  }
}
