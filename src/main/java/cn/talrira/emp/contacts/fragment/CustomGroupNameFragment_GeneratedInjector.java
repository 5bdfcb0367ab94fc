/*
 * Hilt entry point that injects dependencies into CustomGroupNameFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface CustomGroupNameFragment_GeneratedInjector {
    void injectCustomGroupNameFragment(CustomGroupNameFragment customGroupNameFragment);
}
