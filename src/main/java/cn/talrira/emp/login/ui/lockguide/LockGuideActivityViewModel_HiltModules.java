/*
 * Registers LockGuideActivityViewModel with Hilt's view model lookup. KeyModule adds the view
 * model's class name to a set of string keys, and BindsModule puts the view model into a ViewModel
 * map under that same key.
 */
package cn.talrira.emp.login.ui.lockguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockGuideActivityViewModel_HiltModules {
  private LockGuideActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey text equals the string KeyModule.provide returns, so changing one without the
     * other makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel")
    public abstract ViewModel binds(LockGuideActivityViewModel vm);
  }
}
