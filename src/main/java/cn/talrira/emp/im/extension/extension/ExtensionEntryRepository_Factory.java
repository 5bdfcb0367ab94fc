/*
 * Dagger factory that builds a new ExtensionEntryRepository on every get call. The create method
 * returns one shared factory instance, which a nested holder class creates lazily.
 */
package cn.talrira.emp.im.extension.extension;

import dagger.internal.Factory;

public final class ExtensionEntryRepository_Factory implements Factory<ExtensionEntryRepository> {
  @Override
  public ExtensionEntryRepository get() {
    return newInstance();
  }

  public static ExtensionEntryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtensionEntryRepository newInstance() {
    return new ExtensionEntryRepository();
  }

  private static final class InstanceHolder {
    private static final ExtensionEntryRepository_Factory INSTANCE = new ExtensionEntryRepository_Factory();
  }
}
