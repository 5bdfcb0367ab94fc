/*
 * Registers WorkViewModel for Hilt's view-model lookup. BindsModule puts the instance into a map
 * under the class-name string, and KeyModule adds the same string to a set of keys, so the two
 * strings must stay identical.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkViewModel_HiltModules {
  private WorkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.work.viewmodel.WorkViewModel")
    public abstract ViewModel binds(WorkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.work.viewmodel.WorkViewModel";
    }
  }
}
