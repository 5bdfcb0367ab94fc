/*
 * Turns a deferred HTTP request, given as an HttpApiWrapper, into a future of the response data or
 * of the whole Response, and can report the outcome to an IHttpCallback on the UI thread. Each
 * factory builds a fresh instance. Its constructor first removes the given cache key from the MMKV
 * store inherited from BaseMMKVDao, then keeps the wrapper's supplier. The request starts only
 * when onComplete or onApply calls that supplier. A failure comes out of the returned future as
 * one CompletionException wrapping the real cause.
 */
package cn.talrira.emp.mvvm.callback;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.callback.ISupplier;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.ResponseErrorException;

import com.blankj.utilcode.util.ThreadUtils;

import java.net.SocketTimeoutException;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import javax.annotation.Nullable;

import retrofit2.HttpException;

@Deprecated
public class HttpCacheCallback<T> extends BaseMMKVDao {

    /**
     * Returns the instance without starting the request; the caller starts it by calling
     * onComplete with a callback or with null.
     */
    public static <T> HttpCacheCallback of(String cacheKey, HttpApiWrapper<T> wrapper) {
        return new HttpCacheCallback<T>(cacheKey, wrapper);
    }

    /**
     * Starts the request at once and yields only the data, with no callback.
     */
    public static <T> CompletableFuture<T> to(String cacheKey, HttpApiWrapper<T> wrapper) {
        return ((HttpCacheCallback<T>) new HttpCacheCallback<T>(cacheKey, wrapper)).onComplete();
    }

    /**
     * Starts the request at once and yields the whole Response, so its timestamp and other fields
     * are kept.
     */
    public static <T> CompletableFuture<Response<T>> apply(String cacheKey, HttpApiWrapper<T> wrapper) {
        return ((HttpCacheCallback<T>) new HttpCacheCallback<T>(cacheKey, wrapper)).onApply();
    }

    private ISupplier<CompletableFuture<Response<T>>> supplier;

    private HttpCacheCallback(String cacheKey, HttpApiWrapper<T> wrapper) {
        // The cache entry is cleared on construction, before any request runs, so it is gone even
        // if the request later fails or is never started.
        remove(cacheKey);
        supplier = wrapper.getSupplier();
    }

    private CompletableFuture<T> onComplete() {
        return onComplete(null);
    }

    public CompletableFuture<T> onComplete(@Nullable IHttpCallback<T> callback) {
        // handle sees both outcomes. The success branch returns the data without waiting for the
        // callback, which is handed to ThreadUtils.runOnUiThread.
        return supplier.get().handle((response, throwable) -> {
            if (throwable == null) {
                T data = response.getData();
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> {
                        callback.onSuccess(data, response.getTimestamp());
                    });
                }
                return data;
            } else {
                // The supplier's future may already wrap its failure in a CompletionException.
                // Unwrapping one level lets the type checks below and the rethrow see the real
                // cause, for example a ResponseErrorException.
                if (throwable instanceof CompletionException) {
                    throwable = throwable.getCause();
                }
                Throwable finalThrowable = throwable;
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (finalThrowable instanceof ResponseErrorException) {
                            ResponseErrorException responseError = (ResponseErrorException) finalThrowable;
                            callback.onError(responseError.code(), responseError.message());
                        } else if (finalThrowable instanceof HttpException) {
                            HttpException httpException = (HttpException) finalThrowable;
                            callback.onError(httpException.code(), httpException.message());
                        } else if (finalThrowable instanceof SocketTimeoutException) {
                            // A timeout is reported as code -2 and any other unmatched failure as
                            // -1, so both differ from the HTTP status codes passed in the branch
                            // above.
                            callback.onError(-2, finalThrowable.getMessage());
                        } else {
                            callback.onError(-1, finalThrowable.getMessage());
                        }
                    });
                }
                // Rethrowing makes the returned future fail as well, so stages chained on it still
                // see the error after the callback has been posted.
                throw new CompletionException(throwable);
            }
        });
    }

    private CompletableFuture<Response<T>> onApply() {
        // Uses the same unwrap-and-rethrow as onComplete, but passes the Response through
        // unchanged and reports to no callback.
        return supplier.get().handle((response, throwable) -> {
            if (throwable == null) {
                return response;
            } else {
                if (throwable instanceof CompletionException) {
                    throwable = throwable.getCause();
                }
                throw new CompletionException(throwable);
            }
        });
    }

}
