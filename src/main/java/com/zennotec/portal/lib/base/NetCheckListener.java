/*
 * Receives the one text message that ends a network check.
 */
package com.zennotec.portal.lib.base;

public interface NetCheckListener {

    void onEnd(String result);
}
