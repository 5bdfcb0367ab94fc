/*
 * Registers GestureUnlockViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel keyed by the class's full name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical or the key set and the map no
 * longer match.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureUnlockViewModel_HiltModules {
  private GestureUnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.GestureUnlockViewModel")
    public abstract ViewModel binds(GestureUnlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.viewmodel.GestureUnlockViewModel";
    }
  }
}
