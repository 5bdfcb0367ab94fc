/*
 * Dagger factory for the DepartmentDetailsViewModel key string. get() and provide() both return
 * KeyModule's string after a null check, and create() hands out one shared instance.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepartmentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class delays its creation until create() is first called.
   */
  private static final class InstanceHolder {
    private static final DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
