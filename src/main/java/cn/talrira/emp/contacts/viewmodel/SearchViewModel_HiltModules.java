/*
 * Registers SearchViewModel with Hilt. BindsModule maps the class-name string to the injected
 * instance as a ViewModel, and KeyModule contributes that same string to the set of known keys.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's return value must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.SearchViewModel";
    }
  }
}
