/*
 * A Dagger Factory for the SearchChildImgViewModel key string. create() returns one shared
 * instance, and get() and the static provide() both call KeyModule.provide() and check the result
 * for null.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException on a null result, so no null is added to the set.
    return Preconditions.checkNotNullFromProvides(SearchChildImgViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first read of INSTANCE from create(), which gives a single instance built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
