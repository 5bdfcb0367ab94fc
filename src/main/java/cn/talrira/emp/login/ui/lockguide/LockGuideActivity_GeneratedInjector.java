/*
 * Declares the method that injects dependencies into a LockGuideActivity.
 */
package cn.talrira.emp.login.ui.lockguide;

public interface LockGuideActivity_GeneratedInjector {
  void injectLockGuideActivity(LockGuideActivity lockGuideActivity);
}
