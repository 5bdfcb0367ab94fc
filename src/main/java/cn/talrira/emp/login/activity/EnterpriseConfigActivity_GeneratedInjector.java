/*
 * Declares the hook through which dependencies are injected into an EnterpriseConfigActivity.
 */
package cn.talrira.emp.login.activity;

public interface EnterpriseConfigActivity_GeneratedInjector {
  void injectEnterpriseConfigActivity(EnterpriseConfigActivity enterpriseConfigActivity);
}
