package com.zennotec.emp.im.base.util;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

/**
 * Error handlers for Rx subscriptions.
 */
public class RxUtil {

    /**
     * Logs the error, then hands it to onError when one is given.
     */
    public static Consumer<Throwable> createDefaultErrorHandler(Consumer<? super Throwable> onError) {
        return throwable -> {
            Logger.e(throwable, "rx error");
            if (onError != null) {
                onError.accept(throwable);
            }
        };
    }
}
