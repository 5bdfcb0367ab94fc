/*
 * Supplies the BindDeviceViewModel key string from KeyModule.provide as a Dagger factory, and
 * provide throws a NullPointerException if that method returns null.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this single shared factory once, on the first call to create, even when
   * several calls arrive at the same time.
   */
  private static final class InstanceHolder {
    private static final BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
