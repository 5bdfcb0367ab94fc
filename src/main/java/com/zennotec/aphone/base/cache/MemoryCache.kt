/*
 * Holds values in memory under string keys, offering each operation as a Deferred started on
 * GlobalScope with Dispatchers.Default and as a blocking call, both acting on one map. Async calls
 * run independently, so a get issued before awaiting an earlier set may not see that value.
 */
package com.zennotec.aphone.base.cache

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.Collections

/**
 * 内存缓存
 */
class MemoryCache<Value : Any> : Cache<String, Value> {
    /**
     * Each single map call is synchronized, so async coroutines and blocking callers on other
     * threads can share the map.
     */
    private var mModelMap: MutableMap<String, Value> = Collections.synchronizedMap(mutableMapOf<String, Value>())

    override fun get(key: String): Deferred<Value?> {
        return GlobalScope.async(Dispatchers.Default) {
            mModelMap.get(key)
        }
    }

    override fun set(key: String, value: Value): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.Default) {
            mModelMap[key] = value
        }
    }

    fun delete(key: String): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.Default) {
            mModelMap.remove(key)
        }
    }

    fun has(key: String): Deferred<Boolean> {
        return GlobalScope.async(Dispatchers.Default) {
            mModelMap.containsKey(key)
        }
    }

    fun getSync(key: String): Value? {
        return mModelMap.get(key)
    }

    fun setSync(key: String, value: Value) {
        mModelMap[key] = value
    }

    fun deleteSync(key: String) {
        if (hasSync(key)) {
            mModelMap.remove(key)
        }
    }

    fun hasSync(key: String): Boolean {
        return mModelMap.containsKey(key)
    }

    fun clear() {
        mModelMap.clear()
    }
}
