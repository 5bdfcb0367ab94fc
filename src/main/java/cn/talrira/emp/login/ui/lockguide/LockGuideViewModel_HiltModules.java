/*
 * Registers LockGuideViewModel for Hilt. KeyModule contributes the view model's class name to a
 * string set, and BindsModule maps that name to the view model as a ViewModel.
 */
package cn.talrira.emp.login.ui.lockguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockGuideViewModel_HiltModules {
  private LockGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.login.ui.lockguide.LockGuideViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must stay equal to the value KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.ui.lockguide.LockGuideViewModel")
    public abstract ViewModel binds(LockGuideViewModel vm);
  }
}
