/*
 * Holds two Dagger modules for `CustomAppsManageViewModel`. `BindsModule` puts the view model into
 * a `ViewModel` map under its fully qualified class name, and `KeyModule` adds the same string to
 * a set of keys. The two strings must stay identical for the lookup to pair them.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomAppsManageViewModel_HiltModules {
  private CustomAppsManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel")
    public abstract ViewModel binds(CustomAppsManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel";
    }
  }
}
