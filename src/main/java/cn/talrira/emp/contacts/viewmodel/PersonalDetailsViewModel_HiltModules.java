/*
 * Registers PersonalDetailsViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a string set, so the two strings must stay identical.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDetailsViewModel_HiltModules {
  private PersonalDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel")
    public abstract ViewModel binds(PersonalDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel";
    }
  }
}
