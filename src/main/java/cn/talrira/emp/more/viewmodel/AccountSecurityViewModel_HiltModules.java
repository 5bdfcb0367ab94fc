/*
 * Registers AccountSecurityViewModel with Hilt's ViewModel lookup: BindsModule puts the instance
 * into a map of ViewModel bindings keyed by the class's full name, and KeyModule adds that same
 * name to a set of keys, so the two strings must stay identical.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSecurityViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.AccountSecurityViewModel")
    public abstract ViewModel binds(AccountSecurityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.AccountSecurityViewModel";
    }
  }

  private AccountSecurityViewModel_HiltModules() {
  }
}
