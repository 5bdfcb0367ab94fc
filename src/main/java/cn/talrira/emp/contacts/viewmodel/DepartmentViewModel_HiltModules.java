/*
 * Registers DepartmentViewModel with Hilt's view model lookup in two parts, both keyed by its
 * fully qualified class name. KeyModule adds the name to a string set, and BindsModule puts the
 * view model into a map under the same key, so the two strings must stay identical.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepartmentViewModel_HiltModules {
  private DepartmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.DepartmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.DepartmentViewModel")
    public abstract ViewModel binds(DepartmentViewModel vm);
  }
}
