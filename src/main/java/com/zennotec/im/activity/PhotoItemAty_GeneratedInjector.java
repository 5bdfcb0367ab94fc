/*
 * Declares one method, injectPhotoItemAty, which takes a PhotoItemAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface PhotoItemAty_GeneratedInjector {
  void injectPhotoItemAty(PhotoItemAty photoItemAty);
}
