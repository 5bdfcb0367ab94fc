/*
 * Registers RenameDeviceViewModel with Dagger. BindsModule adds it to a map of ViewModel entries
 * under its full class name, and KeyModule contributes that same name to a set of strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameDeviceViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to KeyModule.provide's string.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.RenameDeviceViewModel")
    public abstract ViewModel binds(RenameDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.RenameDeviceViewModel";
    }
  }

  private RenameDeviceViewModel_HiltModules() {
  }
}
