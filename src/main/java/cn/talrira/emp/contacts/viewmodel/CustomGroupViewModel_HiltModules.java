/*
 * Registers CustomGroupViewModel with Hilt's view-model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys, so both strings must match the class name exactly.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomGroupViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel")
    public abstract ViewModel binds(CustomGroupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel";
    }
  }

  private CustomGroupViewModel_HiltModules() {
  }
}
