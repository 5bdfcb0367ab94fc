/*
 * Hands KeyModule's class-name string to Dagger as a Factory. Both get() and the static provide()
 * route KeyModule.provide() through Dagger's null check for provider methods. create() returns one
 * shared instance, built by class initialization the first time the holder class is used.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureUnlockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
