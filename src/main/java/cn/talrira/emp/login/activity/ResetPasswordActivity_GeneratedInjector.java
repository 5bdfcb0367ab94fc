/*
 * Declares the hook through which dependencies are injected into a ResetPasswordActivity.
 */
package cn.talrira.emp.login.activity;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
