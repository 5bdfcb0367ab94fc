/*
 * Checked exception that carries only a message string.
 */
package com.zennotec.emp.im.base.exception;

/**
 * Api接口异常
 */

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
