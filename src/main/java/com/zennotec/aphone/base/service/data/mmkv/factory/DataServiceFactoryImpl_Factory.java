/*
 * Supplies DataServiceFactoryImpl instances for dependency injection; get and newInstance both run
 * the no-argument constructor, so each call gives a new object.
 */
package com.zennotec.aphone.base.service.data.mmkv.factory;

import dagger.internal.Factory;

public final class DataServiceFactoryImpl_Factory implements Factory<DataServiceFactoryImpl> {
  @Override
  public DataServiceFactoryImpl get() {
    return newInstance();
  }

  public static DataServiceFactoryImpl_Factory create() {
    // All callers share one factory, held by the nested class and created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static DataServiceFactoryImpl newInstance() {
    return new DataServiceFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final DataServiceFactoryImpl_Factory INSTANCE = new DataServiceFactoryImpl_Factory();
  }
}
