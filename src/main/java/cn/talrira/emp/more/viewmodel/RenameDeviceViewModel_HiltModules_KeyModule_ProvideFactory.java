/*
 * Supplies the RenameDeviceViewModel key string through Dagger's Factory interface. get and
 * provide both return KeyModule.provide's value after a null check, and create hands out one
 * shared factory.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenameDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single instance lazily and thread-safely when create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
