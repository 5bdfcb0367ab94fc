/*
 * Registers LoginLogDetailViewModel with Dagger: BindsModule places the instance in a ViewModel
 * map under its fully qualified class name, and KeyModule adds that exact string to a set.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginLogDetailViewModel_HiltModules {
  private LoginLogDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel")
    public abstract ViewModel binds(LoginLogDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel";
    }
  }
}
