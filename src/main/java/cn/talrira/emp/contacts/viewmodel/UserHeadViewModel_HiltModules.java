/*
 * Registers UserHeadViewModel with Hilt. BindsModule adds the instance to a ViewModel map under
 * its class name, and KeyModule adds that same name to a string set.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserHeadViewModel_HiltModules {
  private UserHeadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the KeyModule string are the same class name.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.UserHeadViewModel")
    public abstract ViewModel binds(UserHeadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.UserHeadViewModel";
    }
  }
}
