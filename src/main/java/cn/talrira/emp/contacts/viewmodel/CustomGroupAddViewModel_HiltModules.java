/*
 * Registers CustomGroupAddViewModel with Hilt's view model lookup. BindsModule binds the class as
 * a ViewModel under its fully qualified name, and KeyModule adds the same name to a string set, so
 * the two strings must stay identical.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomGroupAddViewModel_HiltModules {
  /**
   * The private constructor leaves the class only as a holder for the two modules.
   */
  private CustomGroupAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel")
    public abstract ViewModel binds(CustomGroupAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel";
    }
  }
}
