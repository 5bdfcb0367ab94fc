/*
 * Exposes the String returned by WebViewModel_HiltModules.KeyModule.provide() as a Dagger Factory
 * and rejects a null result; get() and the static provide() yield the same value, and create()
 * hands out one shared instance.
 */
package cn.talrira.emp.micro.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds that single instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
