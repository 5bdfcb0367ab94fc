/*
 * Lets a component inject the members of a LoginCheckFragment.
 */
package cn.talrira.emp.login.fragment;

public interface LoginCheckFragment_GeneratedInjector {
  void injectLoginCheckFragment(LoginCheckFragment loginCheckFragment);
}
