/*
 * Supplies the CustomGroupNameViewModel key string through one shared factory instance. get and
 * provide both delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomGroupNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE the first time create touches it.
   */
  private static final class InstanceHolder {
    private static final CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
