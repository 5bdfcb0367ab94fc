/*
 * Wraps LockGuideViewModel_HiltModules.KeyModule.provide as a stateless Factory. create returns
 * the single instance from InstanceHolder, which the JVM builds on first access.
 */
package cn.talrira.emp.login.ui.lockguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here.
    return Preconditions.checkNotNullFromProvides(LockGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LockGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
