/*
 * Declares one method that injects dependencies into an EditMobileWithoutCheckFragment.
 */
package cn.talrira.emp.more.ui.editmobile;

public interface EditMobileWithoutCheckFragment_GeneratedInjector {
  void injectEditMobileWithoutCheckFragment(
      EditMobileWithoutCheckFragment editMobileWithoutCheckFragment);
}
