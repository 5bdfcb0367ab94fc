/*
 * Serves the CodeUnlockViewModel key string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() checked by checkNotNullFromProvides, which throws rather than returning
 * null.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CodeUnlockViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily created singleton: INSTANCE is built on the first create() call, and JVM class
  // initialisation guarantees that only one is made.
  private static final class InstanceHolder {
    private static final CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
