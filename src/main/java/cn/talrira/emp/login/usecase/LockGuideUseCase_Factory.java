/*
 * Builds LockGuideUseCase objects for Dagger from a UserLoginModel and a LockModel. get pulls one
 * value from each provider and hands both to newInstance, which calls the constructor in that
 * argument order.
 */
package cn.talrira.emp.login.usecase;

import cn.talrira.emp.login.model.LockModel;
import cn.talrira.emp.login.model.UserLoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockGuideUseCase_Factory implements Factory<LockGuideUseCase> {
  private final Provider<UserLoginModel> userLoginModelProvider;

  private final Provider<LockModel> lockModelProvider;

  public LockGuideUseCase_Factory(Provider<UserLoginModel> userLoginModelProvider,
      Provider<LockModel> lockModelProvider) {
    this.userLoginModelProvider = userLoginModelProvider;
    this.lockModelProvider = lockModelProvider;
  }

  @Override
  public LockGuideUseCase get() {
    // Both providers are asked on every call, so each use case gets whatever instances those
    // providers return at that moment. Those instances are shared only if the providers are
    // scoped.
    return newInstance(userLoginModelProvider.get(), lockModelProvider.get());
  }

  public static LockGuideUseCase_Factory create(Provider<UserLoginModel> userLoginModelProvider,
      Provider<LockModel> lockModelProvider) {
    return new LockGuideUseCase_Factory(userLoginModelProvider, lockModelProvider);
  }

  public static LockGuideUseCase newInstance(UserLoginModel userLoginModel, LockModel lockModel) {
    return new LockGuideUseCase(userLoginModel, lockModel);
  }
}
