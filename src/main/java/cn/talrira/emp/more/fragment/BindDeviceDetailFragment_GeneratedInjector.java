/*
 * Declares one method that takes the BindDeviceDetailFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface BindDeviceDetailFragment_GeneratedInjector {
  void injectBindDeviceDetailFragment(BindDeviceDetailFragment bindDeviceDetailFragment);
}
