/*
 * Checked error passed to request callbacks. When it wraps a cause, toString prints the cause's
 * own text instead of this class name.
 */
package com.library.android.widget.plug.request.helper;

/**
 * 网络请求异常，包装底层异常
 */
public class HappOkhttpException extends Exception {

    public HappOkhttpException(String message) {
        super(message);
    }

    public HappOkhttpException(Throwable cause) {
        super(cause);
    }

    @Override
    public String toString() {
        Throwable cause = getCause();
        return cause != null ? cause.toString() : super.toString();
    }
}
