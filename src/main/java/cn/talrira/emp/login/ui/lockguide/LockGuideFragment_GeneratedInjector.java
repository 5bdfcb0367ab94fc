/*
 * Declares the method that injects dependencies into a LockGuideFragment.
 */
package cn.talrira.emp.login.ui.lockguide;

public interface LockGuideFragment_GeneratedInjector {
  void injectLockGuideFragment(LockGuideFragment lockGuideFragment);
}
