/*
 * Holds a supplier that starts an HTTP call and returns a future of its Response, so a class such
 * as HttpCacheCallback starts the request only when it needs the result.
 */
package cn.talrira.emp.mvvm.callback;

import cn.talrira.emp.service.callback.ISupplier;
import cn.talrira.emp.service.http.Response;

import java9.util.concurrent.CompletableFuture;

public class HttpApiWrapper<T> {
    private ISupplier<CompletableFuture<Response<T>>> supplier;

    public HttpApiWrapper(ISupplier<CompletableFuture<Response<T>>> supplier) {
        this.supplier = supplier;
    }

    public ISupplier<CompletableFuture<Response<T>>> getSupplier() {
        return supplier;
    }
}
