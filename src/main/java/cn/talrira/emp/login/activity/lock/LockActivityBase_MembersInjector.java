/*
 * Dagger members injector that puts a LockRetryTimesBoundaryUseCase into a LockActivityBase after
 * the activity already exists. create wraps a Provider. injectMembers takes one value from that
 * provider per call and passes it to the static inject method. That method writes the field
 * directly, so the field must stay non-private and reachable from this package.
 */
package cn.talrira.emp.login.activity.lock;

import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase;
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockActivityBase_MembersInjector<B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> implements MembersInjector<LockActivityBase<B, VM>> {
  private final Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider;

  public LockActivityBase_MembersInjector(
      Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider) {
    this.lockRetryTimesBoundaryUseCaseProvider = lockRetryTimesBoundaryUseCaseProvider;
  }

  public static <B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> MembersInjector<LockActivityBase<B, VM>> create(
      Provider<LockRetryTimesBoundaryUseCase> lockRetryTimesBoundaryUseCaseProvider) {
    return new LockActivityBase_MembersInjector<B, VM>(lockRetryTimesBoundaryUseCaseProvider);
  }

  @Override
  public void injectMembers(LockActivityBase<B, VM> instance) {
    // get() runs again on every injection; whether each call returns the same object depends on
    // how the provider is bound.
    injectLockRetryTimesBoundaryUseCase(instance, lockRetryTimesBoundaryUseCaseProvider.get());
  }

  public static <B extends ViewDataBinding, VM extends UnlockBaseViewModel<?>> void injectLockRetryTimesBoundaryUseCase(
      LockActivityBase<B, VM> instance, LockRetryTimesBoundaryUseCase lockRetryTimesBoundaryUseCase) {
    instance.lockRetryTimesBoundaryUseCase = lockRetryTimesBoundaryUseCase;
  }
}
