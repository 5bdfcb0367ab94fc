/*
 * Registers DepartmentDetailsViewModel with Hilt's view-model lookup. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a set
 * of keys, so the two strings must stay identical to the class name.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepartmentDetailsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel")
    public abstract ViewModel binds(DepartmentDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel";
    }
  }

  private DepartmentDetailsViewModel_HiltModules() {
  }
}
