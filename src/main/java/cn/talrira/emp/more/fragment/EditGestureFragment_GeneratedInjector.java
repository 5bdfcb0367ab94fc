/*
 * Declares one method that takes the EditGestureFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditGestureFragment_GeneratedInjector {
  void injectEditGestureFragment(EditGestureFragment editGestureFragment);
}
