/*
 * Registers FileReceivedDetailViewModel with Hilt's view model lookup. BindsModule puts the
 * injected instance into a ViewModel map under the class's fully qualified name, and KeyModule
 * adds that same name to a string set.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileReceivedDetailViewModel_HiltModules {
  private FileReceivedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.FileReceivedDetailViewModel")
    public abstract ViewModel binds(FileReceivedDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey in BindsModule, so the set entry and the map
      // entry name the same class.
      return "com.zennotec.im.viewmodel.FileReceivedDetailViewModel";
    }
  }
}
