/*
 * Dagger factory for KeyModule's String contribution. get() and the static provide() both delegate
 * to KeyModule.provide() and fail on a null result through checkNotNullFromProvides. create()
 * returns one shared instance kept in the nested holder class.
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
public final class AppsManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppsManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppsManageViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder idiom: INSTANCE is built on first access to create(), under the
  // class-initialization lock.
  private static final class InstanceHolder {
    private static final AppsManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
