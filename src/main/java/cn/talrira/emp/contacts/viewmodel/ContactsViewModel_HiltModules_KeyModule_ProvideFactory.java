/*
 * Exposes KeyModule's key string as a Dagger factory. One shared instance comes from
 * InstanceHolder, and each get returns the key after a null check.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays creating the instance until create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
