/*
 * Declares the single method that injects dependencies into a VersionsDetailFragment.
 */
package cn.talrira.emp.more.fragment;

public interface VersionsDetailFragment_GeneratedInjector {
  void injectVersionsDetailFragment(VersionsDetailFragment versionsDetailFragment);
}
