/*
 * Hands LoginCheckViewModel's key string to Dagger as a Factory. get() and the static provide()
 * both pass KeyModule.provide() through Dagger's null check for provider methods. create() returns
 * a single shared instance held in a holder class that is initialized on first use.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
