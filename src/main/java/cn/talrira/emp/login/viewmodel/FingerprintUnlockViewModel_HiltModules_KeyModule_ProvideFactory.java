/*
 * Exposes KeyModule's class-name string as a Dagger Factory. provide() checks that
 * KeyModule.provide did not return null, and create() returns one shared instance.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FingerprintUnlockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create() call, so the JVM's class initialisation builds the
   * single instance lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
