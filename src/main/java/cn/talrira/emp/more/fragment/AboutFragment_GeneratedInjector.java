/*
 * Declares one method that takes the AboutFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
