/*
 * Registers AboutViewModel in two Dagger modules. BindsModule adds the instance to a ViewModel map
 * keyed by the class name, and KeyModule adds that same name to a set of strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be the same text, because both
     * name AboutViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.AboutViewModel";
    }
  }
}
