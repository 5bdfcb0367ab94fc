/*
 * Registers GeneralViewModel with Dagger twice over: BindsModule puts the injected instance into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name
 * string to a set of strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralViewModel_HiltModules {
  /**
   * Holds only nested modules and is never instantiated.
   */
  private GeneralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.GeneralViewModel")
    public abstract ViewModel binds(GeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.GeneralViewModel";
    }
  }
}
