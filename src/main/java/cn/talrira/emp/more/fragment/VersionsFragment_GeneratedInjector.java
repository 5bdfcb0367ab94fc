/*
 * Declares the single method that injects dependencies into a VersionsFragment.
 */
package cn.talrira.emp.more.fragment;

public interface VersionsFragment_GeneratedInjector {
  void injectVersionsFragment(VersionsFragment versionsFragment);
}
