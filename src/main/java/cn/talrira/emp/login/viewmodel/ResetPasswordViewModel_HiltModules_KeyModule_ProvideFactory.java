/*
 * Exposes ResetPasswordViewModel's key string as a Factory<String>, with checkNotNullFromProvides
 * rejecting a null result. The factory itself is a lazily created singleton held in a nested
 * class, so create() always returns the same object.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
