/*
 * Wraps one LiveEventBus channel, identified by a key and a value class, behind a typed object.
 * The companion's init configures the bus from an Application. Its factory methods build
 * instances, passing primitive class objects for the numeric and boolean variants. Each instance
 * fetches its observable once at construction, and the observe and post methods all work through
 * it.
 */
package com.zennotec.aphone.base.liveEvent

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import kotlin.jvm.JvmStatic

/**
 * 全局live事件，可以根据key注册所有类型
 * 坑：不要针对同一个📌，存在两个位置使用且同时订阅此消息，这样的话，两个地方都会触发该消息
 */
class LiveEvent<T> (private val key:String, private val type:Class<T>)  {

    companion object{
        /**
         * 初始化app内部事件总线
         *
         * @param application                   [Application]
         * @param enableLogger                  是否开启liveData内部log 默认关闭
         * @param lifecycleObserverAlwaysActive 观察者是否始终处于激活状态 默认开启
         * @param autoClear                     是否开启自动clean
         */
        @JvmStatic
        @JvmOverloads
        fun init(
            application: Application,
            enableLogger: Boolean = false,
            lifecycleObserverAlwaysActive: Boolean = true,
            autoClear: Boolean = false,
        ) {
            LiveEventBus.config()
                // application
                .setContext(application)
                // liveData特性
                .lifecycleObserverAlwaysActive(lifecycleObserverAlwaysActive)
                // 是否开启内部log
                .enableLogger(enableLogger)
                // 是否支持自动清除
                .autoClear(autoClear)
        }

        @JvmStatic
        fun <T> use(key:String, type:Class<T>):LiveEvent<T>{
            return LiveEvent(key, type)
        }

        @JvmStatic
        fun useAny(key:String):LiveEvent<Any>{
            return LiveEvent(key, Any::class.java)
        }

        @JvmStatic
        fun useBoolean(key:String):LiveEvent<Boolean>{
            return LiveEvent(key, java.lang.Boolean.TYPE)
        }

        @JvmStatic
        fun useDouble(key:String):LiveEvent<Double>{
            return LiveEvent(key, java.lang.Double.TYPE)
        }

        @JvmStatic
        fun useFloat(key:String):LiveEvent<Float>{
            return LiveEvent(key, java.lang.Float.TYPE)
        }

        @JvmStatic
        fun useInt(key:String):LiveEvent<Int>{
            return LiveEvent(key, java.lang.Integer.TYPE)
        }

        @JvmStatic
        fun useJSONArray(key:String):LiveEvent<JSONArray>{
            return LiveEvent(key, JSONArray::class.java)
        }

        @JvmStatic
        fun useJSONObject(key:String):LiveEvent<JSONObject>{
            return LiveEvent(key,JSONObject::class.java)
        }

        @JvmStatic
        fun useList(key:String):LiveEvent<List<*>>{
            return LiveEvent(key, List::class.java)
        }

        @JvmStatic
        fun useLong(key:String):LiveEvent<Long>{
            return LiveEvent(key, java.lang.Long.TYPE)
        }

        @JvmStatic
        fun useString(key:String):LiveEvent<String>{
            return LiveEvent(key, String::class.java)
        }
    }


    /**
     * Instances built with the same key reach the same bus channel, so an observer registered
     * through one receives posts made through another.
     */
    val observable: Observable<T> = LiveEventBus.get(key,type)

    /**
     * Holds the one-shot wrapper that is still waiting for a value, so that a later observeSingle
     * can remove it. It is null when none is pending.
     */
    private var observeSingle:Observer<T>? = null

    fun observe(owner: LifecycleOwner, isSticky:Boolean = false, observer: Observer<T>) {
        // Sticky registration also delivers a value that was posted before the observer was added.
        if(isSticky){
            observable.observeSticky(owner, observer);
        }else{
            observable.observe(owner, observer)
        }

    }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        observable.observe(owner, observer)
    }

    /**
     * Forever observers are not tied to a lifecycle and stay registered until they are passed to
     * removeForeverObserver.
     */
    fun observeForever(isSticky:Boolean = false, observer: Observer<T>){
        if(isSticky){
            observable.observeStickyForever(observer)
        }else{
            observable.observeForever(observer)
        }
    }

    fun removeForeverObserver(observer: Observer<T>){
        observable.removeObserver(observer)
    }

    fun observeSingle(isSticky: Boolean = false,observer: Observer<T>){
        // Only one one-shot observer is pending per instance: registering another drops the
        // earlier one before it fires.
        observeSingle?.also {
            observable.removeObserver(it)
            observeSingle = null
        }

        // The wrapper forwards the first value and then unregisters itself, so the caller's
        // observer runs at most once.
        var observerWrapper = object : Observer<T>{
            override fun onChanged(t: T) {
                observer.onChanged(t)
                observable.removeObserver(this)
                // The identity check stops this wrapper from clearing a newer one that was
                // registered from inside observer.onChanged.
                if (observeSingle === this) observeSingle = null
            }
        }
        observeSingle = observerWrapper
        // Registration is forever rather than lifecycle-bound, so a wrapper that never fires stays
        // registered until it is replaced.
        if(isSticky){
            observable.observeStickyForever(observerWrapper)
        }else{
            observable.observeForever(observerWrapper)
        }

    }

    fun post(){
        // Posts null as the value, even when T is a non-null Kotlin type.
        observable.post(null)
    }

    fun post(value:T){
        observable.post(value)
    }

    /**
     * This post variant and the ones below pass the value straight to the bus and keep no state in
     * this wrapper.
     */
    fun postAcrossProcess(value:T){
        observable.postAcrossProcess(value)
    }

    fun postDelay(value:T,delay:Long){
        observable.postDelay(value, delay);
    }

    fun postOrderly(value:T){
        observable.postOrderly(value);
    }


}
