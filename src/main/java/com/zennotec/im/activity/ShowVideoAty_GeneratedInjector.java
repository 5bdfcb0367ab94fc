/*
 * Declares one method, injectShowVideoAty, which takes a ShowVideoAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface ShowVideoAty_GeneratedInjector {
  void injectShowVideoAty(ShowVideoAty showVideoAty);
}
