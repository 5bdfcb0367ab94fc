/*
 * Hilt entry point that injects dependencies into PersonalDetailsFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface PersonalDetailsFragment_GeneratedInjector {
    void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}
