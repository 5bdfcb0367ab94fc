/*
 * Serves the AppStoreViewModel key through a Dagger Factory: get and provide both return
 * KeyModule's constant name after a not-null check, and create hands out a single stateless
 * instance held lazily by InstanceHolder.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
