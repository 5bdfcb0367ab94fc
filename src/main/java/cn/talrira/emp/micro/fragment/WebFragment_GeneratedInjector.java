/*
 * Declares the method through which Hilt injects a WebFragment's dependencies.
 */
package cn.talrira.emp.micro.fragment;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
