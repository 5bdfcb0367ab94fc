/*
 * Registers ReadDetailViewModel with Hilt's view model lookup. BindsModule maps the injected
 * instance into a ViewModel map under the class's full name, and KeyModule adds that name to a
 * string set.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadDetailViewModel_HiltModules {
  private ReadDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.ReadDetailViewModel")
    public abstract ViewModel binds(ReadDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so the set entry and the map entry name
      // one class.
      return "com.zennotec.im.viewmodel.ReadDetailViewModel";
    }
  }
}
