/*
 * Dagger factory that supplies the key string of FileReceivedDetailListViewModel. One stateless
 * instance is created lazily by the holder class when create is first called.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null from the module method throw instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(FileReceivedDetailListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
