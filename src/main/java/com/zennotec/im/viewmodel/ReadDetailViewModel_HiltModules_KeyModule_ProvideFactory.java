/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and provide both return the
 * class-name key after checkNotNullFromProvides rejects null. create returns one shared instance,
 * held by the nested class and built on its first use.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
