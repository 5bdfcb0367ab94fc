/*
 * Supplies the GestureSettingsViewModel key string to Dagger through a Factory. create() hands
 * back a single lazily built instance from InstanceHolder, and both get() and the static provide()
 * read KeyModule.provide() after a non-null check.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which its fixed string rules out.
    return Preconditions.checkNotNullFromProvides(GestureSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call, when the JVM loads this holder class.
     */
    private static final GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
