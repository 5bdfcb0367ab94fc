/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. Both get() and the static
 * provide() call KeyModule.provide and reject a null result. create() hands back one shared,
 * stateless instance.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchSubscribeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built the first time create() reaches it, relying on the
   * JVM's class-initialization guarantee.
   */
  private static final class InstanceHolder {
    private static final SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
