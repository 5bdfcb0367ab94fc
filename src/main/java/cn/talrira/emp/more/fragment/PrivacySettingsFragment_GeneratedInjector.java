/*
 * Declares the single method that injects dependencies into a PrivacySettingsFragment.
 */
package cn.talrira.emp.more.fragment;

public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
