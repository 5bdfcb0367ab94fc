/*
 * Declares one method, injectShowSearchImgAty, which takes a ShowSearchImgAty instance to inject
 * into.
 */
package com.zennotec.im.activity;

public interface ShowSearchImgAty_GeneratedInjector {
  void injectShowSearchImgAty(ShowSearchImgAty showSearchImgAty);
}
