/*
 * Registers BindDeviceDetailViewModel for Hilt's ViewModel lookup: BindsModule maps its full class
 * name to the instance in the ViewModel map, and KeyModule adds the same name to the key set, so
 * both strings must match.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindDeviceDetailViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel")
    public abstract ViewModel binds(BindDeviceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel";
    }
  }

  private BindDeviceDetailViewModel_HiltModules() {
  }
}
