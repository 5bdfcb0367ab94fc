/*
 * Declares one method that takes the EditPasswordFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
