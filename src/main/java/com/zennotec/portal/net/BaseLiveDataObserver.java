/*
 * Adapts BaseHttpCallback to a LiveData Observer: each HttpResponse from onChanged goes unchanged
 * to handleResult.
 */
package com.zennotec.portal.net;

import androidx.lifecycle.Observer;

import com.zennotec.portal.net.callback.BaseHttpCallback;

/**
 * 通用回调基类，业务处理时继承该回调并实现回调方法
 */
public abstract class BaseLiveDataObserver<T> extends BaseHttpCallback<T> implements Observer<HttpResponse<T>> {

    @Override
    public void onChanged(HttpResponse<T> httpResponse) {
        handleResult(httpResponse);
    }
}
