/*
 * Registers AppsSearchViewModel with Dagger/Hilt in two ways. BindsModule puts the instance into a
 * String-keyed ViewModel map. KeyModule adds the same fully qualified class name to a String set,
 * so the map key and the set entry must stay identical.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppsSearchViewModel_HiltModules {
  private AppsSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry under its class name, with no extra
     * construction logic.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.work.viewmodel.AppsSearchViewModel")
    public abstract ViewModel binds(AppsSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.work.viewmodel.AppsSearchViewModel";
    }
  }
}
