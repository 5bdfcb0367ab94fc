/*
 * Hilt-generated entry point that injects dependencies into AppsManageFragment.
 */
package cn.talrira.emp.work.fragment;

public interface AppsManageFragment_GeneratedInjector {
  void injectAppsManageFragment(AppsManageFragment appsManageFragment);
}
