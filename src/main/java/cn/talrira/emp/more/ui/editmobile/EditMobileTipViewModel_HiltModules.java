/*
 * Registers EditMobileTipViewModel in two Dagger modules. BindsModule adds the instance to a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package cn.talrira.emp.more.ui.editmobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditMobileTipViewModel_HiltModules {
  private EditMobileTipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide, because both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel")
    public abstract ViewModel binds(EditMobileTipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel";
    }
  }
}
