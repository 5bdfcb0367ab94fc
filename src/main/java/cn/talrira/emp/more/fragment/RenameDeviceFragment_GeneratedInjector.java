/*
 * Declares the single method that injects dependencies into a RenameDeviceFragment.
 */
package cn.talrira.emp.more.fragment;

public interface RenameDeviceFragment_GeneratedInjector {
  void injectRenameDeviceFragment(RenameDeviceFragment renameDeviceFragment);
}
