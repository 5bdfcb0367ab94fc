/*
 * Declares a single method that accepts a ReadDetailFrag instance for injection.
 */
package com.zennotec.im.fragment;

public interface ReadDetailFrag_GeneratedInjector {
  void injectReadDetailFrag(ReadDetailFrag readDetailFrag);
}
