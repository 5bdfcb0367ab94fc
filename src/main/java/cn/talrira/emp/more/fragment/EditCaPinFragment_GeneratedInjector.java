/*
 * Declares one method that takes the EditCaPinFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditCaPinFragment_GeneratedInjector {
  void injectEditCaPinFragment(EditCaPinFragment editCaPinFragment);
}
