/*
 * Declares one method that injects dependencies into an EditMobileTipFragment.
 */
package cn.talrira.emp.more.ui.editmobile;

public interface EditMobileTipFragment_GeneratedInjector {
  void injectEditMobileTipFragment(EditMobileTipFragment editMobileTipFragment);
}
