/*
 * Declares one method, injectPhotoAlbumAty, which takes a PhotoAlbumAty instance to inject into.
 */
package com.zennotec.im.activity;

public interface PhotoAlbumAty_GeneratedInjector {
  void injectPhotoAlbumAty(PhotoAlbumAty photoAlbumAty);
}
