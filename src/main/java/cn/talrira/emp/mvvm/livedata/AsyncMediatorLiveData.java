/*
 * Adds helpers to MediatorLiveData that observe a StateLiveData and republish only the data of
 * successful states as this mediator's value. Some overloads also notify a callback. They differ
 * in what a failure reports: nothing, the throwable, or a code and message. The converter variants
 * map a source value of another type into T first. Sources are observed only while this mediator
 * has active observers, and every update goes through postValue.
 */
package cn.talrira.emp.mvvm.livedata;

import androidx.lifecycle.MediatorLiveData;

import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IActionWithError;
import cn.talrira.emp.service.callback.IActionWithHttpError;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConverter;
import cn.talrira.emp.service.callback.IConverterWithError;
import cn.talrira.emp.service.callback.IConverterWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.http.StateLiveData;

public class AsyncMediatorLiveData<T> extends MediatorLiveData<T> {


    /**
     * 将StateLiveData加入Mediator，仅包含数据请求成功时的通知。
     * 如果不需要处理请求失败或返回与请求数据不一致的情况，可以采用此种方式，否则请使用其他形式的重载方法。
     *
     * @param liveData 被观察的StateLiveData
     */
    public void addSource(StateLiveData<T> liveData) {
        // States that are not successful are dropped silently, leaving the current value
        // unchanged.
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData 被观察的StateLiveData
     * @param action   异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IAction action) {
        // Each call registers a new lambda, so adding the same StateLiveData a second time makes
        // MediatorLiveData throw IllegalArgumentException.
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                // postValue only queues the update, so reading this mediator's value inside the
                // callback still returns the previous data.
                action.onComplete();
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData    被观察的StateLiveData
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IActionWithError callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                callback.onSuccess();
            } else {
                // Any state for which isSuccess is false reaches onError, with whatever throwable
                // that state holds.
                callback.onError(t.getThrowable());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData    被观察的StateLiveData
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IActionWithHttpError callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                callback.onSuccess();
            } else {
                // Failure is reported as the state's code and message rather than its throwable.
                callback.onError(t.getCode(), t.getMessage());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData 被观察的StateLiveData
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IConsumer<T> callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                // The same data instance is both posted as the value and passed to the callback.
                callback.onComplete(t.getData());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData    被观察的StateLiveData
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IConsumerWithError<T> callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                callback.onSuccess(t.getData());
            } else {
                callback.onError(t.getThrowable());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param liveData    被观察的StateLiveData
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<T> liveData, IConsumerWithHttpError<T> callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                postValue(t.getData());
                callback.onSuccess(t.getData());
            } else {
                callback.onError(t.getCode(), t.getMessage());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param callback 异步事件回调接口
     */
    public void addSourceWithCallback(StateLiveData<Response<T>> liveData, IHttpCallback<T> callback) {
        super.addSource(liveData, t -> {
            if (t.isSuccess()) {
                // The source carries a Response envelope. Only its inner data becomes this
                // mediator's value, and its timestamp goes to the callback alone.
                Response<T> resp = t.getData();
                postValue(resp.getData());
                callback.onSuccess(resp.getData(), resp.getTimestamp());
            } else {
                callback.onError(t.getCode(), t.getMessage());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param converter 转换回调接口
     */
    public <S> void addSourceWithConvert(StateLiveData<S> liveData, IConverter<S, T> converter) {
        super.addSource(liveData, r -> {
            if (r.isSuccess()) {
                // The converter runs for each successful state, and its result is posted as the
                // new value, even if it is null.
                postValue(converter.convert(r.getData()));
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param handler 转换回调接口
     */
    public <S> void addSourceWithConvert(StateLiveData<S> liveData, IConverterWithError<S, T> handler) {
        super.addSource(liveData, r -> {
            if (r.isSuccess()) {
                postValue(handler.convert(r.getData()));
            } else {
                // Unlike the plain converter overload, failures reach the handler's onError, and
                // the value is not changed.
                handler.onError(r.getThrowable());
            }
        });
    }

    /**
     * 将StateLiveData加入Mediator。
     *
     * @param handler 转换回调接口
     */
    public <S> void addSourceWithConvert(StateLiveData<Response<S>> liveData, IConverterWithHttpError<S, T> handler) {
        super.addSource(liveData, r -> {
            if (r.isSuccess()) {
                Response<S> resp = r.getData();
                // convert receives the unwrapped data together with the envelope's timestamp. The
                // result it returns is what gets posted.
                postValue(handler.convert(resp.getData(), resp.getTimestamp()));
            } else {
                handler.onError(r.getCode(), r.getMessage());
            }
        });
    }
}
