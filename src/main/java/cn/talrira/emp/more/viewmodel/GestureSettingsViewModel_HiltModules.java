/*
 * Registers GestureSettingsViewModel with Dagger: BindsModule adds the injected instance to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that identical
 * string to a set.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureSettingsViewModel_HiltModules {
  private GestureSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.GestureSettingsViewModel")
    public abstract ViewModel binds(GestureSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.GestureSettingsViewModel";
    }
  }
}
