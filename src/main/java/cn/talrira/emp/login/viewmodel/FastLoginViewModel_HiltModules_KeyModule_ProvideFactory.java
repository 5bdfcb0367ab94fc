/*
 * Exposes KeyModule's class-name string as a Dagger Factory. provide() delegates to
 * KeyModule.provide and fails if that returns null. create() always hands out the one shared
 * instance.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialised on the first create() call, so the JVM's
   * class-initialisation rules give a lazy, single instance without any locking.
   */
  private static final class InstanceHolder {
    private static final FastLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
