/*
 * Dagger factory for the String that KeyModule contributes to the key set. provide() calls the
 * module method and rejects null, get() delegates to it, and create() returns one shared instance
 * built lazily by the nested holder class.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
