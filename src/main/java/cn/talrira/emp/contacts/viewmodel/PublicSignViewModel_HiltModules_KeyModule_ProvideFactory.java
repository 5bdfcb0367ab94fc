/*
 * Dagger Factory for the PublicSignViewModel key string. create returns one shared instance that
 * the holder class builds lazily, and provide rejects a null from the module method before it
 * reaches the set.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicSignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PublicSignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublicSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicSignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
