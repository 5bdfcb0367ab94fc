/*
 * NetSdk.getToken asks returnToken afresh on each call.
 */
package com.zennotec.portal.net;

public interface TokenSupplier {

    String returnToken();
}
