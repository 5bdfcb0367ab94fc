/*
 * Exposes KeyModule's key string as a Factory<String>, with Preconditions.checkNotNullFromProvides
 * rejecting a null result. A single shared factory object sits in a nested holder class, so every
 * create() call returns the same instance.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordUnlockViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access, so the singleton is built lazily, and JVM
  // class initialisation keeps that step thread-safe.
  private static final class InstanceHolder {
    private static final PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
