/*
 * Each factory wraps its work in a starter, and each onComplete overload turns its callback into a
 * success handler and an optional error handler for run. run asks the starter for a future and
 * waits for it to end. It then unwraps a CompletionException and posts the matching handler to the
 * UI thread; a failure with no error handler is only logged. The HTTP-error overloads first turn
 * the failure into a code and a message.
 */
package cn.talrira.emp.mvvm.callback;

import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IActionWithError;
import cn.talrira.emp.service.callback.IActionWithHttpError;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.ISupplier;
import cn.talrira.emp.service.http.ResponseErrorException;

import com.blankj.utilcode.util.ThreadUtils;

import java.net.SocketTimeoutException;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Runs work off the UI thread and reports its end on the UI thread. Work given as a supplier or
 * action starts only when onComplete is called; a future given is already running. The callbacks
 * without an error method hear of success only.
 */
public class AsyncCallback<T> {

    public static <T> AsyncCallback<T> of(CompletableFuture<T> completableFuture) {
        return new AsyncCallback<>(() -> completableFuture);
    }

    public static <T> AsyncCallback<T> of(ISupplier<T> supplier) {
        // Each onComplete call asks the starter again, so the supplier runs once per call.
        // of(future) instead hands back the same running future every time.
        return new AsyncCallback<>(() -> CompletableFuture.supplyAsync(supplier::get));
    }

    public static AsyncCallback<Void> of(IAction action) {
        // The result type is Void, so success handlers receive null data.
        return new AsyncCallback<>(() -> CompletableFuture.runAsync(action::onComplete));
    }

    /**
     * Called once per onComplete to obtain the future whose end is reported.
     */
    private final ISupplier<CompletableFuture<T>> starter;

    private AsyncCallback(ISupplier<CompletableFuture<T>> starter) {
        this.starter = starter;
    }

    public void onComplete(IAction callback) {
        run(data -> callback.onComplete(), null);
    }

    public void onComplete(IConsumer<T> callback) {
        run(callback::onComplete, null);
    }

    public void onComplete(IActionWithError callback) {
        run(data -> callback.onSuccess(), callback::onError);
    }

    public void onComplete(IConsumerWithError<T> callback) {
        run(callback::onSuccess, callback::onError);
    }

    public void onComplete(IActionWithHttpError callback) {
        // For example, a SocketTimeoutException thrown by the action reaches this as code -2 and
        // the exception's own message.
        run(data -> callback.onSuccess(), throwable -> callback.onError(code(throwable), message(throwable)));
    }

    public void onComplete(IConsumerWithHttpError<T> callback) {
        run(callback::onSuccess, throwable -> callback.onError(code(throwable), message(throwable)));
    }

    private void run(IConsumer<T> onSuccess, IConsumer<Throwable> onError) {
        starter.get().whenComplete((data, throwable) -> {
            // Failures inside supplyAsync or runAsync arrive wrapped in a CompletionException.
            // Unwrapping them lets code and message see the real exception type.
            Throwable cause = throwable instanceof CompletionException ? throwable.getCause() : throwable;
            if (cause == null) {
                ThreadUtils.runOnUiThread(() -> onSuccess.onComplete(data));
            } else if (onError != null) {
                ThreadUtils.runOnUiThread(() -> onError.onComplete(cause));
            } else {
                // Reached only by the IAction and IConsumer overloads; no callback runs for the
                // failure.
                Timber.e(cause);
            }
        });
    }

    /** The code of a failure: the server's or the HTTP status, -2 for a timeout, else -1. */
    private static int code(Throwable throwable) {
        if (throwable instanceof ResponseErrorException) {
            return ((ResponseErrorException) throwable).code();
        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        } else if (throwable instanceof SocketTimeoutException) {
            return -2;
        }
        // Any exception type not matched above gets -1.
        return -1;
    }

    private static String message(Throwable throwable) {
        if (throwable instanceof ResponseErrorException) {
            return ((ResponseErrorException) throwable).message();
        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).message();
        }
        // For other exceptions, the exception's own message is used, and it may be null.
        return throwable.getMessage();
    }
}
