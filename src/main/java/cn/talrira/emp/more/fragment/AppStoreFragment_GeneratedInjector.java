/*
 * Declares one method that takes the AppStoreFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface AppStoreFragment_GeneratedInjector {
  void injectAppStoreFragment(AppStoreFragment appStoreFragment);
}
