/*
 * Registers PrivacySettingsDetailViewModel with Dagger. BindsModule puts the view model into a map
 * of ViewModel entries under its full class name, and KeyModule adds the same name to a set of
 * strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacySettingsDetailViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel")
    public abstract ViewModel binds(PrivacySettingsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel";
    }
  }

  private PrivacySettingsDetailViewModel_HiltModules() {
  }
}
