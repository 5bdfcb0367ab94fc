/*
 * Declares one method that takes the BindDeviceFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface BindDeviceFragment_GeneratedInjector {
  void injectBindDeviceFragment(BindDeviceFragment bindDeviceFragment);
}
