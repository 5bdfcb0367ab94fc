/*
 * Registers VersionsViewModel with Hilt through two modules. BindsModule puts the instance into a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a String set.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionsViewModel_HiltModules {
  private VersionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.VersionsViewModel")
    public abstract ViewModel binds(VersionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text and the StringKey above must stay identical, so a rename has to change both.
      return "cn.talrira.emp.more.viewmodel.VersionsViewModel";
    }
  }
}
