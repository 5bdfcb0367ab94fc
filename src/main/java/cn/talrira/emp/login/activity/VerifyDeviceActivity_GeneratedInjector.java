/*
 * Declares the hook through which dependencies are injected into a VerifyDeviceActivity.
 */
package cn.talrira.emp.login.activity;

public interface VerifyDeviceActivity_GeneratedInjector {
  void injectVerifyDeviceActivity(VerifyDeviceActivity verifyDeviceActivity);
}
