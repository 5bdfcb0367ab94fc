/*
 * Factory that hands out one shared factory instance and builds a new CommonAppDao on every get
 * call.
 */
package cn.talrira.emp.work.dao;

import dagger.internal.Factory;

public final class CommonAppDao_Factory implements Factory<CommonAppDao> {
  @Override
  public CommonAppDao get() {
    return newInstance();
  }

  public static CommonAppDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonAppDao newInstance() {
    return new CommonAppDao();
  }

  private static final class InstanceHolder {
    private static final CommonAppDao_Factory INSTANCE = new CommonAppDao_Factory();
  }
}
