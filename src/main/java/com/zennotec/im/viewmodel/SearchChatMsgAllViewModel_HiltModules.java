/*
 * Registers SearchChatMsgAllViewModel with Dagger in two parts: BindsModule puts the instance into
 * a multibound Map<String, ViewModel> keyed by its fully qualified class name, and KeyModule adds
 * that same name to a Set<String>, so the map key and the set entry must stay identical.
 */
package com.zennotec.im.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchChatMsgAllViewModel_HiltModules {
  private SearchChatMsgAllViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zennotec.im.viewmodel.SearchChatMsgAllViewModel")
    public abstract ViewModel binds(SearchChatMsgAllViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zennotec.im.viewmodel.SearchChatMsgAllViewModel";
    }
  }
}
