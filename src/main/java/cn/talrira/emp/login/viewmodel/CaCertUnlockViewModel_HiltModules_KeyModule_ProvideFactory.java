/*
 * Supplies the view model's key string as a Dagger Factory. get() delegates to provide(), which
 * calls KeyModule.provide() and passes the result through checkNotNullFromProvides, so a null
 * throws instead of being returned.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CaCertUnlockViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the one shared factory is created when create() first touches this class, and
  // JVM class initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
