/*
 * Dagger factory for the string key that KeyModule.provide returns; create hands out one shared
 * instance, and provide fails when the module gives back null.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays making the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
