/*
 * Registers PasswordUnlockViewModel with Hilt's ViewModel lookup, keyed by its fully qualified
 * class name. KeyModule adds that name to a set of keys, and BindsModule maps the same string to
 * the instance typed as ViewModel. The two literals must match exactly, or the key set and the map
 * disagree.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordUnlockViewModel_HiltModules {
  private PasswordUnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel")
    public abstract ViewModel binds(PasswordUnlockViewModel vm);
  }
}
