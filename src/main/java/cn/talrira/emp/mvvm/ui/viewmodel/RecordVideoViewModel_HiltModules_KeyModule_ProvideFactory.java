/*
 * Provides the key string for RecordVideoViewModel from one shared factory instance.
 * InstanceHolder creates it when create first runs, and checkNotNullFromProvides throws if
 * KeyModule.provide returns null.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
