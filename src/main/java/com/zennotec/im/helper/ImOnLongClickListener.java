/*
 * Callback interface with one no-argument method fired on a long click.
 */
package com.zennotec.im.helper;

public interface ImOnLongClickListener {

    void onLongClick();
}
