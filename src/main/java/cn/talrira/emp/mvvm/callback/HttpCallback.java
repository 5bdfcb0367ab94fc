/*
 * Adapts an already-started request future of Response<T> into a future of just the data or of the
 * Response itself, and can report the outcome to an IHttpCallback on the UI thread. Unlike
 * HttpCacheCallback, it touches no cache and receives the future directly, so the request is
 * already in flight before any method here is called. Failures are unwrapped from
 * CompletionException and mapped to an error code for the callback. They are then rethrown, so the
 * returned future fails too.
 */
package cn.talrira.emp.mvvm.callback;

import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.ResponseErrorException;

import com.blankj.utilcode.util.ThreadUtils;

import java.net.SocketTimeoutException;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import javax.annotation.Nullable;

import retrofit2.HttpException;

public class HttpCallback<T> {

    /**
     * Returns the wrapper so the caller can attach a callback through onComplete.
     */
    public static <T> HttpCallback<T> of(CompletableFuture<Response<T>> completableFuture) {
        return new HttpCallback<T>(completableFuture);
    }

    /**
     * Shorthand for onComplete with no callback: yields the data, or fails with the original cause
     * wrapped once.
     */
    public static <T> CompletableFuture<T> to(CompletableFuture<Response<T>> completableFuture) {
        return new HttpCallback<T>(completableFuture).onComplete();
    }

    /**
     * Yields the whole Response. Only the wrapping of a failure is normalised.
     */
    public static <T> CompletableFuture<Response<T>> apply(CompletableFuture<Response<T>> completableFuture) {
        return new HttpCallback<T>(completableFuture).onApply();
    }

    private CompletableFuture<Response<T>> completableFuture;

    private HttpCallback(CompletableFuture<Response<T>> completableFuture) {
        this.completableFuture = completableFuture;
    }

    public CompletableFuture<T> onComplete() {
        return onComplete(null);
    }

    public CompletableFuture<T> onComplete(@Nullable IHttpCallback<T> callback) {
        // handle runs on the thread that completes the future, or on the caller's thread if the
        // future is already done. The callback itself goes through ThreadUtils.runOnUiThread.
        return completableFuture.handle((response, throwable) -> {
            if (throwable == null) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> {
                        // The callback receives the response timestamp along with the data.
                        // getData is read here and again for the return value.
                        callback.onSuccess(response.getData(), response.getTimestamp());
                    });
                }
                return response.getData();
            } else {
                // Only one level of CompletionException is removed, so the checks below see, for
                // example, a ResponseErrorException rather than its wrapper.
                if (throwable instanceof CompletionException) {
                    throwable = throwable.getCause();
                }
                Throwable finalThrowable = throwable;
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> {
                        // Server-side errors carry their own code and message. HTTP status errors
                        // use the status code, for example 404.
                        if (finalThrowable instanceof ResponseErrorException) {
                            ResponseErrorException responseError = (ResponseErrorException) finalThrowable;
                            callback.onError(responseError.code(), responseError.message());
                        } else if (finalThrowable instanceof HttpException) {
                            HttpException httpException = (HttpException) finalThrowable;
                            callback.onError(httpException.code(), httpException.message());
                        } else if (finalThrowable instanceof SocketTimeoutException) {
                            // A timeout maps to -2 and every other failure to -1.
                            callback.onError(-2, finalThrowable.getMessage());
                        } else {
                            callback.onError(-1, finalThrowable.getMessage());
                        }
                    });
                }
                // Rewrapping keeps the returned future failed, so chained stages still see the
                // error.
                throw new CompletionException(throwable);
            }
        });
    }

    private CompletableFuture<Response<T>> onApply() {
        return completableFuture.handle((response, throwable) -> {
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
