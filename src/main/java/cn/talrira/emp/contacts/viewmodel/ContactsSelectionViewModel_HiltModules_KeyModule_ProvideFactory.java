/*
 * Dagger factory returning the view model key from KeyModule.provide. It is stateless, so create
 * always returns one shared instance; provide rejects a null result.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, which creates the single instance lazily.
   */
  private static final class InstanceHolder {
    private static final ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
