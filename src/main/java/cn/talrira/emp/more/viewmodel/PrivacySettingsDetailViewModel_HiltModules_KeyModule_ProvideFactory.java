/*
 * Supplies the PrivacySettingsDetailViewModel key string through Dagger's Factory interface. get
 * and provide both return KeyModule.provide's result after a null check, and create always returns
 * one shared factory.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacySettingsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called; JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
