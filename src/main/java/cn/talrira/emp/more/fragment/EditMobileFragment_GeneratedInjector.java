/*
 * Declares one method that takes the EditMobileFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditMobileFragment_GeneratedInjector {
  void injectEditMobileFragment(EditMobileFragment editMobileFragment);
}
