/*
 * Single-method callback signalling that an image load has ended, carrying no success or failure
 * detail.
 */
package com.zennotec.emp.im.base.util;

public interface ImageLoaderListener {
    void loadEnded();
}
