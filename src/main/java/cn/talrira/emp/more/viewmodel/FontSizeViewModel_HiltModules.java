/*
 * Registers FontSizeViewModel for Hilt's view model lookup. KeyModule adds its class name to a
 * string set, and BindsModule puts the instance into a ViewModel map under that same name.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FontSizeViewModel_HiltModules {
  private FontSizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on binds below, because the set entry and the map
      // entry are matched by name.
      return "cn.talrira.emp.more.viewmodel.FontSizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.FontSizeViewModel")
    public abstract ViewModel binds(FontSizeViewModel vm);
  }
}
