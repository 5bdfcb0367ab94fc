/*
 * Supplies ImDao objects to Dagger: create() returns one shared factory, built lazily through a
 * holder class, and each get() call builds a new ImDao.
 */
package com.zennotec.im.dao;

import dagger.internal.Factory;

public final class ImDao_Factory implements Factory<ImDao> {
  @Override
  public ImDao get() {
    return newInstance();
  }

  public static ImDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImDao newInstance() {
    return new ImDao();
  }

  private static final class InstanceHolder {
    private static final ImDao_Factory INSTANCE = new ImDao_Factory();
  }
}
