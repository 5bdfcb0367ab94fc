/*
 * Dagger factory for the key string of ChattingReadItemViewModel. It is kept as one stateless
 * instance, which the holder class creates lazily on the first create call.
 */
package com.zennotec.im.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a provided key is never null.
    return Preconditions.checkNotNullFromProvides(ChattingReadItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
