/*
 * Exposes the PrivacySettingsViewModel key string through Dagger's Factory interface. get and
 * provide both return KeyModule.provide's value after a null check, and create returns one shared
 * factory.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacySettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds the single instance lazily and thread-safely on first use of create.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
