/*
 * Dagger Factory for KeyModule's set entry: get() and the static provide() both return
 * KeyModule.provide() after a non-null check. create() hands back one shared instance held in a
 * nested holder class.
 */
package cn.talrira.emp.work.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use of create(), and class initialisation guarantees
   * that only one instance exists.
   */
  private static final class InstanceHolder {
    private static final WorkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
