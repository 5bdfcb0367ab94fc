/*
 * Registers PersonalSettingsViewModel with Dagger in two ways. BindsModule adds the view model to
 * a map of ViewModel entries keyed by its full class name, and KeyModule adds that same name to a
 * set of strings.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalSettingsViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, or the two entries
     * no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel")
    public abstract ViewModel binds(PersonalSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel";
    }
  }

  private PersonalSettingsViewModel_HiltModules() {
  }
}
