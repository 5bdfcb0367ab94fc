/*
 * Dagger factory that supplies one String, taken from the detail view model's key module and
 * checked to be non-null. create() hands out a single shared instance held in a lazily loaded
 * holder class, and get() delegates to the static provide().
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersionsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
