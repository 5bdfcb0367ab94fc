package com.zennotec.aphone.base.cache

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * An asynchronous key-value cache
 */
interface Cache<Key, Value> {

    /**
     * A cache lookup
     */
    operator fun get(key: Key): Deferred<Value?>

    /**
     * Set (store) a value in the cache
     */
    operator fun set(key: Key, value: Value): Deferred<Unit>

    /**
     * Compose this cache with another cache, linearizing cache hits under the next cache
     *
     * get[k] ~ this[k] ~ next[k]
     * set[k, v] ~ this[k, v], next[k, v]
     */
    fun compose(next: Cache<Key, Value>): Cache<Key, Value> {
        return object : Cache<Key, Value> {
            override fun get(key: Key) = GlobalScope.async(Dispatchers.Default) {
                // A miss here falls through to next, and a value found there is written back into
                // this cache before it is returned. A null from both is returned without storing
                // anything.
                this@Cache[key].await()
                    ?: next[key].await()?.also { this@Cache.set(key, it).await() }
            }

            override fun set(key: Key, value: Value) = GlobalScope.async(Dispatchers.Default) {
                // Both writes start before either is awaited, so they run concurrently. A failure
                // from this cache's write is rethrown before next's write is awaited.
                listOf(
                    this@Cache.set(key, value),
                    next.set(key, value)
                ).forEach { it.await() }
            }
        }
    }

    /**
     * Map values from one cache to another by `key`
     */
    fun <MappedValue> mapValues(transform: (Value) -> MappedValue, inverseTransform: (MappedValue) -> Value): Cache<Key, MappedValue> =
        object : Cache<Key, MappedValue> {
            override fun get(key: Key) = GlobalScope.async(Dispatchers.Default) {
                // Misses stay null, so transform runs only on hits.
                this@Cache[key].await()?.let { transform(it) }
            }

            override fun set(key: Key, value: MappedValue) = GlobalScope.async(Dispatchers.Default) {
                // Values read back through get only match what was set if transform undoes
                // inverseTransform.
                this@Cache.set(key, inverseTransform(value)).await()
            }
        }

    /**
     * Map between different keys to a single [Value]. Note: inverse transformation not supported here
     * because you won't know what key to map to.
     */
    fun <MappedKey> mapKeys(transform: (MappedKey) -> Key): Cache<MappedKey, Value> =
        object : Cache<MappedKey, Value> {
            override fun get(key: MappedKey) = GlobalScope.async(Dispatchers.Default) {
                // Different mapped keys that transform to the same key share one entry.
                this@Cache[transform(key)].await()
            }

            override fun set(key: MappedKey, value: Value) = GlobalScope.async(Dispatchers.Default) {
                this@Cache.set(transform(key), value).await()
            }
        }
}
