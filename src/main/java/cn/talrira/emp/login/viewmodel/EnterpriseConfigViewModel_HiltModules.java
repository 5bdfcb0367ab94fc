/*
 * Adds EnterpriseConfigViewModel to Hilt's ViewModel map, keyed by its fully qualified class name,
 * and adds that same name to a set of strings through KeyModule.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseConfigViewModel_HiltModules {
  private EnterpriseConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel")
    public abstract ViewModel binds(EnterpriseConfigViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey above, since both entries name the same view model.
      return "cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel";
    }

  }
}
