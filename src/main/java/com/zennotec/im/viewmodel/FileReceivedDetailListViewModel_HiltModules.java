/*
 * Registers FileReceivedDetailListViewModel with Hilt's ViewModel support. BindsModule adds it to
 * a ViewModel map under its class name, and KeyModule adds that same name to a key set.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileReceivedDetailListViewModel_HiltModules {
  private FileReceivedDetailListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.FileReceivedDetailListViewModel")
    public abstract ViewModel binds(FileReceivedDetailListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zennotec.im.viewmodel.FileReceivedDetailListViewModel";
    }
  }
}
