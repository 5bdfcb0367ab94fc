/*
 * Supplies the key string from LockGuideActivityViewModel_HiltModules.KeyModule as a Factory. The
 * factory holds no state, so create returns one shared instance kept in a lazily loaded holder
 * class.
 */
package cn.talrira.emp.login.ui.lockguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at this point if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LockGuideActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
