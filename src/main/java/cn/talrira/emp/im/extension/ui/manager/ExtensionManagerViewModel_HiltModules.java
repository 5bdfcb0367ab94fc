/*
 * Registers ExtensionManagerViewModel with Hilt in two parts. BindsModule puts the view model into
 * a ViewModel map, keyed by its fully qualified class name. KeyModule adds that same name to a set
 * of strings. The two strings are identical, which ties the set entry to the map entry.
 */
package cn.talrira.emp.im.extension.ui.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtensionManagerViewModel_HiltModules {
  private ExtensionManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel")
    public abstract ViewModel binds(ExtensionManagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel";
    }
  }
}
