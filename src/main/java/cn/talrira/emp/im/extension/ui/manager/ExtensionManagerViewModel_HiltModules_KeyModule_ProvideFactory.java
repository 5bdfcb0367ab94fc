/*
 * Dagger factory for the KeyModule string. Both get and provide call KeyModule.provide and pass
 * the result through checkNotNullFromProvides, which rejects a null from the provider method. The
 * create method returns one shared instance from a lazily loaded holder class.
 */
package cn.talrira.emp.im.extension.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExtensionManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
