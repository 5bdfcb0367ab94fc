// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

public class RouterErrorResult {

    private final RouterRequest originalRequest;
    private final Throwable error;

    public RouterErrorResult(RouterRequest originalRequest, Throwable error) {
        this.originalRequest = originalRequest;
        this.error = error;
    }

    public RouterRequest getOriginalRequest() {
        return originalRequest;
    }

    public Throwable getError() {
        return error;
    }
}
