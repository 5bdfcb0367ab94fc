/*
 * Supplies AppDataServiceImpl instances for dependency injection; get delegates to newInstance,
 * which calls the no-argument constructor, so every call yields a new object.
 */
package com.zennotec.aphone.base.service.data.mmkv;

import dagger.internal.Factory;

public final class AppDataServiceImpl_Factory implements Factory<AppDataServiceImpl> {
  @Override
  public AppDataServiceImpl get() {
    return newInstance();
  }

  public static AppDataServiceImpl_Factory create() {
    // Every caller gets the same factory, which the nested holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static AppDataServiceImpl newInstance() {
    return new AppDataServiceImpl();
  }

  private static final class InstanceHolder {
    private static final AppDataServiceImpl_Factory INSTANCE = new AppDataServiceImpl_Factory();
  }
}
