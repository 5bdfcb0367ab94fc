/*
 * Registers ChattingReadItemViewModel with Hilt's ViewModel support. BindsModule puts the instance
 * into a ViewModel map keyed by the class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChattingReadItemViewModel_HiltModules {
  private ChattingReadItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule provides exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.ChattingReadItemViewModel")
    public abstract ViewModel binds(ChattingReadItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zennotec.im.viewmodel.ChattingReadItemViewModel";
    }
  }
}
