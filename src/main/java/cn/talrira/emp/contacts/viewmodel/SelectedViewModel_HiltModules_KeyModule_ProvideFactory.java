/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. Both get() and the static
 * provide() call KeyModule.provide and reject a null result. create() returns one shared,
 * stateless instance.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final SelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
