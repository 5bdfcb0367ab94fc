/*
 * Declares one method that takes the EditEmailFragment to be injected.
 */
package cn.talrira.emp.more.fragment;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
