/*
 * Supplies the DepartmentViewModel key string from KeyModule.provide. A single shared instance
 * lives in a nested holder class and is created the first time create() is called, and provide
 * fails if the key comes back null.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepartmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepartmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DepartmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
