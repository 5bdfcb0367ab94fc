/*
 * Registers CaCertUnlockViewModel with Hilt. BindsModule puts the view model into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CaCertUnlockViewModel_HiltModules {
  private CaCertUnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel")
    public abstract ViewModel binds(CaCertUnlockViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel";
    }

  }
}
