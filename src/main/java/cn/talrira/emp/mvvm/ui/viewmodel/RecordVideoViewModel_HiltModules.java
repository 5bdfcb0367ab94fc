/*
 * Registers RecordVideoViewModel with Hilt through two modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordVideoViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel")
    public abstract ViewModel binds(RecordVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the set entry and the map entry will
      // not line up.
      return "cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel";
    }
  }

  private RecordVideoViewModel_HiltModules() {}
}
