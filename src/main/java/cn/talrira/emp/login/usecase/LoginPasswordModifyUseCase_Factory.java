/*
 * Supplies LoginPasswordModifyUseCase objects, which take no dependencies. create always returns
 * the one factory kept in InstanceHolder, and each get call constructs a new use case.
 */
package cn.talrira.emp.login.usecase;

import dagger.internal.Factory;

public final class LoginPasswordModifyUseCase_Factory implements Factory<LoginPasswordModifyUseCase> {
  @Override
  public LoginPasswordModifyUseCase get() {
    return newInstance();
  }

  public static LoginPasswordModifyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPasswordModifyUseCase newInstance() {
    return new LoginPasswordModifyUseCase();
  }

  private static final class InstanceHolder {
    private static final LoginPasswordModifyUseCase_Factory INSTANCE = new LoginPasswordModifyUseCase_Factory();
  }
}
