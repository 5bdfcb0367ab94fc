package com.zennotec.aphone.base.liveEvent

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription,
 * 用于解决单一事件通知：单次通知
 * used for events like navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update can be
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit call to
 * setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * 标志位
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Each observer gets a wrapper, but all wrappers share one flag, so for each value only the
     * first wrapper to run calls its observer.
     */
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // 如果有多个订阅，则只有最新一个会收到通知
        if (hasActiveObservers()) {
            Log.w(TAG, "有多个订阅被注册,只有最后一个订阅会被触发")
        }

        // Observe the internal MutableLiveData
        // 利用标志位，确保被通知的时候，只有一个观察有收到消息
        // 怕存在多个，同时 setValue 两次
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T) {
                // compareAndSet，当前值是true，则改为false
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue dispatches to the wrappers; postValue also
        // ends up here on the main thread.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        // 主动告知刷新
        setValue(null)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
