/*
 * Supplies LockRetryTimesBoundaryUseCase objects for Dagger. The use case takes no dependencies,
 * so every create call returns the one factory in InstanceHolder, while each get call still builds
 * a new use case.
 */
package cn.talrira.emp.login.usecase;

import dagger.internal.Factory;

public final class LockRetryTimesBoundaryUseCase_Factory implements Factory<LockRetryTimesBoundaryUseCase> {
  @Override
  public LockRetryTimesBoundaryUseCase get() {
    return newInstance();
  }

  public static LockRetryTimesBoundaryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockRetryTimesBoundaryUseCase newInstance() {
    return new LockRetryTimesBoundaryUseCase();
  }

  private static final class InstanceHolder {
    private static final LockRetryTimesBoundaryUseCase_Factory INSTANCE = new LockRetryTimesBoundaryUseCase_Factory();
  }
}
