/*
 * Registers VersionsDetailViewModel under its full class name. BindsModule puts the injected
 * instance into the ViewModel map, and KeyModule contributes the same name to a string set.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionsDetailViewModel_HiltModules {
  private VersionsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same full class name that KeyModule returns, so the set entry and the map
     * entry refer to this view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.VersionsDetailViewModel")
    public abstract ViewModel binds(VersionsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.VersionsDetailViewModel";
    }
  }
}
