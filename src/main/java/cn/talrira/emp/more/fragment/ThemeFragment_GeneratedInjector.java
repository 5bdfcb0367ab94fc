/*
 * Declares the single method that injects dependencies into a ThemeFragment.
 */
package cn.talrira.emp.more.fragment;

public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
