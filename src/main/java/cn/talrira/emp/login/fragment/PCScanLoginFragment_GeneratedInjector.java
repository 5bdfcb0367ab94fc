/*
 * Hilt_PCScanLoginFragment.inject() calls this to inject a PCScanLoginFragment's members.
 */
package cn.talrira.emp.login.fragment;

public interface PCScanLoginFragment_GeneratedInjector {
  void injectPCScanLoginFragment(PCScanLoginFragment pCScanLoginFragment);
}
