/*
 * Declares one method, injectReadDetailAty, which takes a ReadDetailAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface ReadDetailAty_GeneratedInjector {
  void injectReadDetailAty(ReadDetailAty readDetailAty);
}
