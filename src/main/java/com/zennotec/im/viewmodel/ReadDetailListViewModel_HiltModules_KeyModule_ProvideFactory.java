/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name key after checkNotNullFromProvides rejects null. create always returns the single
 * instance held by the nested holder class, which is built when that class is first used.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadDetailListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
