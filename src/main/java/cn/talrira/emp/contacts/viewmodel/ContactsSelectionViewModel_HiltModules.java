/*
 * Registers ContactsSelectionViewModel with Hilt. KeyModule adds its class name to a set of view
 * model keys, and BindsModule maps the same name to the instance in a ViewModel map.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsSelectionViewModel_HiltModules {
  private ContactsSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule and the class's full name, or the key and map
      // entry won't line up.
      return "cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel")
    public abstract ViewModel binds(ContactsSelectionViewModel vm);
  }
}
