/*
 * Dagger factory whose get() builds a new ContactDao on every call, while create() always returns
 * one shared factory instance held lazily by a nested holder class.
 */
package cn.talrira.emp.contacts.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactDao_Factory implements Factory<ContactDao> {
  @Override
  public ContactDao get() {
    return newInstance();
  }

  public static ContactDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactDao newInstance() {
    return new ContactDao();
  }

  private static final class InstanceHolder {
    private static final ContactDao_Factory INSTANCE = new ContactDao_Factory();
  }
}
