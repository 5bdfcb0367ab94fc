/*
 * Registers PrivacySettingsViewModel with Dagger. BindsModule puts it into a map of ViewModel
 * entries keyed by its full class name, and KeyModule adds that same name to a set of strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacySettingsViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel")
    public abstract ViewModel binds(PrivacySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel";
    }
  }

  private PrivacySettingsViewModel_HiltModules() {
  }
}
