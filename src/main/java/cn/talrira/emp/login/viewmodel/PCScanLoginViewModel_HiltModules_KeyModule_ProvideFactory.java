/*
 * Hands PCScanLoginViewModel's key string to Dagger as a Factory. get() and the static provide()
 * both run KeyModule.provide() through Dagger's null check for provider methods. create() returns
 * one shared instance from a holder class initialized on first use.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PCScanLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
