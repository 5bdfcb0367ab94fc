/*
 * Declares the hook through which dependencies are injected into a PasswordUnlockActivity.
 */
package cn.talrira.emp.login.activity;

public interface PasswordUnlockActivity_GeneratedInjector {
  void injectPasswordUnlockActivity(PasswordUnlockActivity passwordUnlockActivity);
}
