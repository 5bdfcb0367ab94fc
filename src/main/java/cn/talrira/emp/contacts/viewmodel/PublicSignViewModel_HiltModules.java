/*
 * Registers PublicSignViewModel with Hilt's ViewModel multibindings. BindsModule puts it in a map
 * under its fully qualified class name, and KeyModule adds that same name to a string set, so both
 * strings must match.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublicSignViewModel_HiltModules {
  private PublicSignViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.PublicSignViewModel")
    public abstract ViewModel binds(PublicSignViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.PublicSignViewModel";
    }
  }
}
