/*
 * Supplies the FontSizeViewModel key string from KeyModule.provide() as a Factory. The factory
 * holds no state, so create() returns one shared instance kept in a nested holder class.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FontSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FontSizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is built once, at the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided key is null, instead of passing a null
    // string on.
    return Preconditions.checkNotNullFromProvides(FontSizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FontSizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontSizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
