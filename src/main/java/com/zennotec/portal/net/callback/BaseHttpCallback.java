package com.zennotec.portal.net.callback;

import com.zennotec.portal.net.HttpResponse;

/**
 * Splits a portal response into its data (success) or its code and message (failure). A missing
 * response counts as failure -1.
 */
public abstract class BaseHttpCallback<T> {

    public void handleResult(HttpResponse<T> response) {
        if (response == null) {
            onFail(-1, null);
        } else if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            onFail(response.getCode(), response.getMsg());
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String msg);
}
