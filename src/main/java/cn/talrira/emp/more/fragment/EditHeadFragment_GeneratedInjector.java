/*
 * Declares one method that takes the EditHeadFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditHeadFragment_GeneratedInjector {
  void injectEditHeadFragment(EditHeadFragment editHeadFragment);
}
