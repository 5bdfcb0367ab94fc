/*
 * Hilt entry point that injects dependencies into ContactsFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface ContactsFragment_GeneratedInjector {
    void injectContactsFragment(ContactsFragment contactsFragment);
}
