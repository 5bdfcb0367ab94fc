/*
 * Hilt-generated entry point that injects dependencies into AppsSearchFragment.
 */
package cn.talrira.emp.work.fragment;

public interface AppsSearchFragment_GeneratedInjector {
  void injectAppsSearchFragment(AppsSearchFragment appsSearchFragment);
}
