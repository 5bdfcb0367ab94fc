/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the class-name key, after checkNotNullFromProvides rejects a null result. create returns one
 * shared instance, which the nested holder class creates on first access.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileReceivedDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
