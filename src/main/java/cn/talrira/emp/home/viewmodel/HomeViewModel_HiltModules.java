/*
 * Holds the two Dagger modules that register HomeViewModel with Hilt: KeyModule adds its class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same name.
 */
package cn.talrira.emp.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, or the key set and the map entry no longer
      // refer to the same view model.
      String key_HomeViewModel = "cn.talrira.emp.home.viewmodel.HomeViewModel";
      return key_HomeViewModel;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.home.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
