/*
 * Adapts a supplier, an error-aware supplier or an existing future to a StateLiveData. Its
 * onExecute runs the source and posts either the value as success or the throwable as error. Each
 * private constructor sets exactly one source. The of factories return the raw type, while ofk
 * keeps the type parameter.
 */
package cn.talrira.emp.mvvm.livedata;

import cn.talrira.emp.service.callback.ISupplier;
import cn.talrira.emp.service.callback.ISupplierWithError;
import cn.talrira.emp.service.http.StateLiveData;

import java9.util.concurrent.CompletableFuture;

public class AsyncLiveData<T> extends StateLiveData<T> {

    private ISupplier<T> supplier;
    private ISupplierWithError<T> supplierWithError;
    private CompletableFuture<T> completableFuture;


    public static <T> AsyncLiveData of(ISupplier<T> supplier) {
        return new AsyncLiveData<>(supplier);
    }

    public static <T> AsyncLiveData of(ISupplierWithError<T> supplier) {
        return new AsyncLiveData<>(supplier);
    }

    public static <T> AsyncLiveData of(CompletableFuture<T> completableFuture) {
        return new AsyncLiveData<>(completableFuture);
    }

    public static <T> AsyncLiveData<T> ofk(ISupplier<T> supplier) {
        return new AsyncLiveData<>(supplier);
    }

    public static <T> AsyncLiveData<T> ofk(ISupplierWithError<T> supplier) {
        return new AsyncLiveData<>(supplier);
    }

    public static <T> AsyncLiveData<T> ofk(CompletableFuture<T> completableFuture) {
        return new AsyncLiveData<>(completableFuture);
    }

    private AsyncLiveData(ISupplier<T> supplier) {
        this.supplier = supplier;
    }

    private AsyncLiveData(ISupplierWithError<T> supplier) {
        this.supplierWithError = supplier;
    }

    private AsyncLiveData(CompletableFuture<T> completableFuture) {
        this.completableFuture = completableFuture;
    }

    @Override
    protected void onExecute() {
        // Without a given future, the suppliers run on CompletableFuture's default async executor.
        // The error-aware supplier is tried first, and if neither is set the result is null.
        CompletableFuture<T> future = (completableFuture == null ?
                CompletableFuture.supplyAsync(() -> {
                    if (supplierWithError != null) {
                        return supplierWithError.get();
                    }
                    if (supplier != null) {
                        return supplier.get();
                    }
                    return null;
                }) : completableFuture);

        // The callback runs on the thread that completes the future, or at once on the calling
        // thread if the future is already done. A supplier exception arrives here wrapped in a
        // CompletionException.
        future.whenComplete((t, throwable) -> {
            if (throwable != null) {
                if (supplierWithError != null) {
                    // When the source was the error-aware supplier, its own onError hears about
                    // the failure before the error state is posted.
                    supplierWithError.onError(throwable);
                }
                postError(throwable);
                return;
            }
            postSuccess(t);
        });
    }
}
