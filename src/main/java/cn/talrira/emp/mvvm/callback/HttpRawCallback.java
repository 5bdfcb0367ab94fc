/*
 * Wraps an already-started future of any result type, not only a Response. Through onComplete it
 * forwards the value, or the failure with one CompletionException layer removed, to an
 * IHttpRawCallback. HTTP errors keep their status code; any other failure becomes code -1.
 */
package cn.talrira.emp.mvvm.callback;

import cn.talrira.emp.service.callback.IHttpRawCallback;

import com.blankj.utilcode.util.ThreadUtils;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import retrofit2.HttpException;

/**
 * 将原始结果或错误在主线程回调给调用方，不对数据做任何处理
 *
 * @param <T>
 */
public class HttpRawCallback<T> {

    public static <T> HttpRawCallback<T> of(CompletableFuture<T> completableFuture) {
        return new HttpRawCallback<T>(completableFuture);
    }

    private CompletableFuture<T> completableFuture;

    private HttpRawCallback(CompletableFuture<T> completableFuture) {
        this.completableFuture = completableFuture;
    }

    public CompletableFuture<T> onComplete(IHttpRawCallback<T> callback) {
        // handleAsync runs this step on the future's default async executor rather than on the
        // completing thread. The callback is then posted again to the main handler.
        return completableFuture.handleAsync((data, throwable) -> {
            if (throwable == null) {
                if (callback != null) {
                    ThreadUtils.getMainHandler().post(() -> {
                        callback.onSuccess(data);
                    });
                }
            } else {
                if (throwable instanceof CompletionException) {
                    throwable = throwable.getCause();
                }
                Throwable finalThrowable = throwable;
                // A null callback is allowed. The outcome is then visible only through the
                // returned future.
                if (callback != null) {
                    ThreadUtils.getMainHandler().post(() -> {
                        if (finalThrowable instanceof HttpException) {
                            HttpException httpException = (HttpException) finalThrowable;
                            callback.onError(httpException.code(), httpException.message());
                        } else {
                            // Any failure other than an HttpException, timeouts included, is
                            // reported as -1 with the exception's own message.
                            callback.onError(-1, finalThrowable.getMessage());
                        }
                    });
                }
            }
            // Both branches return data. On failure data is null, so the returned future completes
            // normally with null instead of failing, and the error reaches the caller only through
            // the callback.
            return data;
        });
    }

}
