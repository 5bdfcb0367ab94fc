/*
 * Registers LoginLogViewModel with Dagger: BindsModule maps the instance under its fully qualified
 * class name in a ViewModel map, and KeyModule contributes the same name to a string set.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginLogViewModel_HiltModules {
  /**
   * Holds only the two nested modules and cannot be instantiated.
   */
  private LoginLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.LoginLogViewModel")
    public abstract ViewModel binds(LoginLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.LoginLogViewModel";
    }
  }
}
