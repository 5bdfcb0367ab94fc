/*
 * Dagger factory for LoginConfig: get builds a new LoginConfig on every call, while create returns
 * one shared factory that the JVM creates lazily and only once through the nested holder class.
 */
package cn.talrira.emp.login.data.config;

import dagger.internal.Factory;

public final class LoginConfig_Factory implements Factory<LoginConfig> {
  @Override
  public LoginConfig get() {
    return newInstance();
  }

  public static LoginConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginConfig newInstance() {
    return new LoginConfig();
  }

  private static final class InstanceHolder {
    private static final LoginConfig_Factory INSTANCE = new LoginConfig_Factory();
  }
}
