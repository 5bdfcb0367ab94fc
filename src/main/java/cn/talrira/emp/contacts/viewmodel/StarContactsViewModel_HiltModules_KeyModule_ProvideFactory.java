/*
 * Dagger factory for the StarContactsViewModel key string, kept as a single lazily created
 * instance.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; that call returns a fixed class name.
    return Preconditions.checkNotNullFromProvides(StarContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final StarContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
