/*
 * Declares a single method that accepts a ReadDetailListFrag instance for injection.
 */
package com.zennotec.im.fragment;

public interface ReadDetailListFrag_GeneratedInjector {
  void injectReadDetailListFrag(ReadDetailListFrag readDetailListFrag);
}
