/*
 * Hilt entry point that injects dependencies into CustomGroupAddFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface CustomGroupAddFragment_GeneratedInjector {
    void injectCustomGroupAddFragment(CustomGroupAddFragment customGroupAddFragment);
}
