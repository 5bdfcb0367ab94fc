// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

/** The outcome of a navigation; onEvent follows onSuccess and onError. */
public interface Callback {

    void onSuccess(RouterResult result);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);

    void onEvent(RouterResult successResult, RouterErrorResult errorResult);
}
