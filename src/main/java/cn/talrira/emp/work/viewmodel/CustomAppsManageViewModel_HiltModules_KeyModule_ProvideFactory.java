/*
 * Supplies the `KeyModule` key string as a Dagger `Factory<String>`. The factory keeps no state,
 * so every `create()` returns one holder-held instance. `provide` passes the module's result
 * through a null check before returning it.
 */
package cn.talrira.emp.work.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomAppsManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
