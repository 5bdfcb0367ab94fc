/*
 * IOException subtype carrying only a message, so IOException handlers also catch it.
 */
package com.zennotec.emp.im.base.exception;

import java.io.IOException;

/**
 * 网络异常
 */

public class NetworkException extends IOException {
    public NetworkException(String msg) {
        super(msg);
    }
}
