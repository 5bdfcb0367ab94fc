/*
 * Registers ScanViewModel with Hilt in two modules. BindsModule adds it to a ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel")
    public abstract ViewModel binds(ScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey used in BindsModule character for character.
      return "cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel";
    }
  }

  private ScanViewModel_HiltModules() {}
}
