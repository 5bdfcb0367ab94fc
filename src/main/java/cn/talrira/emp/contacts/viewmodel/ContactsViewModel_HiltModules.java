/*
 * Registers ContactsViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class's full name, and KeyModule adds that same name to a set of keys.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string matches the one KeyModule provides, so the map entry and the set entry refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.ContactsViewModel")
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.contacts.viewmodel.ContactsViewModel";
    }
  }
}
