/*
 * Registers MobileLoginViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a ViewModel map keyed by the class's full name, and KeyModule adds the same name
 * to a string set. Changing one literal without the other leaves the key set and the map out of
 * step.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileLoginViewModel_HiltModules {
  private MobileLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.MobileLoginViewModel")
    public abstract ViewModel binds(MobileLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.viewmodel.MobileLoginViewModel";
    }
  }
}
