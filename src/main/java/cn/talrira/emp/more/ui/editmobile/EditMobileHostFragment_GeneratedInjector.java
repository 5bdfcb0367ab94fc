/*
 * Declares one method that injects dependencies into an EditMobileHostFragment.
 */
package cn.talrira.emp.more.ui.editmobile;

public interface EditMobileHostFragment_GeneratedInjector {
  void injectEditMobileHostFragment(EditMobileHostFragment editMobileHostFragment);
}
