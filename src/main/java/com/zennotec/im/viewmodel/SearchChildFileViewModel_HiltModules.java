/*
 * Registers SearchChildFileViewModel for Dagger: BindsModule maps its fully qualified class name
 * to the instance in a multibound Map<String, ViewModel>, and KeyModule adds the same name to a
 * Set<String>, so the two strings must match exactly.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchChildFileViewModel_HiltModules {
  private SearchChildFileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.SearchChildFileViewModel")
    public abstract ViewModel binds(SearchChildFileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zennotec.im.viewmodel.SearchChildFileViewModel";
    }
  }
}
