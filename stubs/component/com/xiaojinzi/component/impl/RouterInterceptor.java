// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

/**
 * Sees a navigation before its target starts: passes it on with chain.proceed, or ends it through
 * chain.callback().
 */
public interface RouterInterceptor {

    void intercept(Chain chain) throws Exception;

    interface Chain {

        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {

        void onSuccess(RouterResult result);

        void onError(Throwable error);
    }
}
