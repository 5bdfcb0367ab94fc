/*
 * Registers SearchSubscribeViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a String-keyed map of ViewModel, and KeyModule adds the same class-name string to
 * a set of keys.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSubscribeViewModel_HiltModules {
  private SearchSubscribeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns, so renaming the class means changing
     * both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel")
    public abstract ViewModel binds(SearchSubscribeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel";
    }
  }
}
