/*
 * Supplies the LoginLogDetailViewModel key string to Dagger through a Factory. create() always
 * returns the one instance held lazily in InstanceHolder, and get() and the static provide() both
 * call KeyModule.provide() with a non-null check.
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
public final class LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result; the module's constant string makes that unreachable.
    return Preconditions.checkNotNullFromProvides(LoginLogDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first loads this class, so no explicit locking is needed.
     */
    private static final LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
