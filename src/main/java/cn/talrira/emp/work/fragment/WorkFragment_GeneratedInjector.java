/*
 * Hilt-generated entry point that injects dependencies into WorkFragment.
 */
package cn.talrira.emp.work.fragment;

public interface WorkFragment_GeneratedInjector {
  void injectWorkFragment(WorkFragment workFragment);
}
