// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

/** The outcome of a navigation that delivers a value (the started activity's result). */
public interface BiCallback<T> {

    void onSuccess(RouterResult result, T t);

    void onCancel(RouterRequest originalRequest);

    void onError(RouterErrorResult errorResult);
}
