// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

public class RouterResult {

    private final RouterRequest originalRequest;
    private final RouterRequest finalRequest;

    public RouterResult(RouterRequest originalRequest, RouterRequest finalRequest) {
        this.originalRequest = originalRequest;
        this.finalRequest = finalRequest;
    }

    public RouterRequest getOriginalRequest() {
        return originalRequest;
    }

    /** The request as the last interceptor passed it on. */
    public RouterRequest getFinalRequest() {
        return finalRequest;
    }
}
