/*
 * Supplies the EditHeadViewModel key string from KeyModule.provide as a Dagger factory, and
 * provide throws a NullPointerException if that method returns null.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditHeadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditHeadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditHeadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this single shared factory once, on the first call to create, even when
   * several calls arrive at the same time.
   */
  private static final class InstanceHolder {
    private static final EditHeadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditHeadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
