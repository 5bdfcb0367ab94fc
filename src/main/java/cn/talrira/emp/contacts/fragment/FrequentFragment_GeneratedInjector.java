/*
 * Hilt entry point that injects dependencies into FrequentFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface FrequentFragment_GeneratedInjector {
    void injectFrequentFragment(FrequentFragment frequentFragment);
}
