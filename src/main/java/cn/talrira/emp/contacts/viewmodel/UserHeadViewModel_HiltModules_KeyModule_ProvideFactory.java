/*
 * Dagger factory for the UserHeadViewModel key string, shared as one lazily created instance.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHeadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserHeadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; that method returns a fixed class name.
    return Preconditions.checkNotNullFromProvides(UserHeadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final UserHeadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserHeadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
