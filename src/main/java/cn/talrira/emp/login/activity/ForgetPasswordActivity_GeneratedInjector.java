/*
 * Declares the hook through which dependencies are injected into a ForgetPasswordActivity.
 */
package cn.talrira.emp.login.activity;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
