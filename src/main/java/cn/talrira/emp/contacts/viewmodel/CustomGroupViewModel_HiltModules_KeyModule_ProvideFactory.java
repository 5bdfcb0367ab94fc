/*
 * Dagger factory for the key string that KeyModule.provide returns; each call returns that string
 * after a null check.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder keeps one shared factory instance, created on first use of create().
   */
  private static final class InstanceHolder {
    private static final CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
