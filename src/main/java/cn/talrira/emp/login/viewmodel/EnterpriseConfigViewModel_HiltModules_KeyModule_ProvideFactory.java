/*
 * Returns the EnterpriseConfigViewModel key string as a Dagger Factory. provide() checks
 * KeyModule's value with checkNotNullFromProvides, and get() delegates to it.
 */
package cn.talrira.emp.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterpriseConfigViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the shared instance until create() first runs. JVM class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
