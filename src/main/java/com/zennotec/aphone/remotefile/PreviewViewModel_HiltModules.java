/*
 * Registers PreviewViewModel in two parts: BindsModule puts it into a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.zennotec.aphone.remotefile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zennotec.aphone.remotefile.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above, so the set entry and the map key name the same view model.
      return "com.zennotec.aphone.remotefile.PreviewViewModel";
    }
  }
}
