/*
 * Declares the single method that injects dependencies into a SettingsFragment.
 */
package cn.talrira.emp.more.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
