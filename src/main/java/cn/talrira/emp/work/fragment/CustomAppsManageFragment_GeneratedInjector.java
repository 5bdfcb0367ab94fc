/*
 * Hilt-generated entry point that injects dependencies into CustomAppsManageFragment.
 */
package cn.talrira.emp.work.fragment;

public interface CustomAppsManageFragment_GeneratedInjector {
  void injectCustomAppsManageFragment(CustomAppsManageFragment customAppsManageFragment);
}
