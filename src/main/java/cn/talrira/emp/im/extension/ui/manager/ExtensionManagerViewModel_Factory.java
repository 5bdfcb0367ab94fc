/*
 * Dagger factory that builds a new ExtensionManagerViewModel on every get call. The create method
 * returns one shared factory instance, which a nested holder class creates lazily on first use.
 */
package cn.talrira.emp.im.extension.ui.manager;

import dagger.internal.Factory;

public final class ExtensionManagerViewModel_Factory implements Factory<ExtensionManagerViewModel> {
  @Override
  public ExtensionManagerViewModel get() {
    return newInstance();
  }

  public static ExtensionManagerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtensionManagerViewModel newInstance() {
    return new ExtensionManagerViewModel();
  }

  private static final class InstanceHolder {
    private static final ExtensionManagerViewModel_Factory INSTANCE = new ExtensionManagerViewModel_Factory();
  }
}
