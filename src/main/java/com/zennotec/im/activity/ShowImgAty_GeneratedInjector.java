/*
 * Declares one method, injectShowImgAty, which takes a ShowImgAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface ShowImgAty_GeneratedInjector {
  void injectShowImgAty(ShowImgAty showImgAty);
}
