/*
 * Dagger modules that make WelcomePaperItemViewModel available to Hilt's view-model factory.
 * BindsModule puts the instance into a map of ViewModel under its class name, and KeyModule adds
 * that same name to a set of keys.
 */
package cn.talrira.emp.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomePaperItemViewModel_HiltModules {
  private WelcomePaperItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel")
    public abstract ViewModel binds(WelcomePaperItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel";
    }
  }
}
