/*
 * Registers EditCaPinViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of keys. Both strings must stay identical.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCaPinViewModel_HiltModules {
  private EditCaPinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.EditCaPinViewModel")
    public abstract ViewModel binds(EditCaPinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.EditCaPinViewModel";
    }
  }
}
