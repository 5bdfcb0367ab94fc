/*
 * Supplies the LoginLogViewModel key string to Dagger as a Factory. create() returns a single
 * instance kept lazily in InstanceHolder, and both get() and the static provide() return
 * KeyModule.provide() after a non-null check.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on null, which the module's fixed string never produces.
    return Preconditions.checkNotNullFromProvides(LoginLogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first loads this holder class.
     */
    private static final LoginLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
