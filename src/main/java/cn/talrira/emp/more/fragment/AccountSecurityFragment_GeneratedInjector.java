package cn.talrira.emp.more.fragment;

/**
 * Hilt uses this to inject the fields of AccountSecurityFragment.
 */
public interface AccountSecurityFragment_GeneratedInjector {
  void injectAccountSecurityFragment(AccountSecurityFragment accountSecurityFragment);
}
