/*
 * Tests the cache layer in three parts: a memory cache composed over SharedPreferences, key and
 * value mapping over a memory cache, and the static MemoryCacheUtil store. Cache reads and writes
 * return values that are awaited inside runBlocking, so every assertion sees a finished operation.
 */
package com.zennotec.aphone.base.cache

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheTest {

    /** Memory over preferences: a miss in memory reads the preferences and fills memory; a write reaches both. */
    @Test
    fun composedCacheFallsThroughAndWritesBack() = runBlocking {
        // Robolectric backs this with a real preferences file, and commit() writes synchronously,
        // so the value is there before the cache first reads it.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("cache_test", Context.MODE_PRIVATE)
        prefs.edit().putString("k", "from disk").commit()
        val memory = MemoryCache<String>()
        // The receiver comes first: memory is asked before the preferences.
        val cache = memory.compose(SharedPreferencesCache(prefs))

        assertEquals("from disk", cache["k"].await())
        // This second read goes to memory alone, so it proves the value from disk was copied back
        // into memory.
        assertEquals("from disk", memory["k"].await())
        assertNull(cache["absent"].await())
        // A miss in both layers leaves no entry in memory either.
        assertNull(memory["absent"].await())

        // Awaiting the write ensures both layers have it before the reads below.
        cache.set("n", "new").await()
        assertEquals("new", memory["n"].await())
        assertEquals("new", prefs.getString("n", null))
    }

    /** Keys and values can be mapped over a cache; mapped keys that meet share one entry. */
    @Test
    fun mappedCachesTranslateKeysAndValues() = runBlocking {
        val memory = MemoryCache<String>()
        // The first function decodes each stored string into an Int, and the second encodes an Int
        // for storage, so 7 is held as "7".
        val ints = memory.mapValues({ it.toInt() }, { it.toString() })
        ints.set("a", 7).await()
        assertEquals("7", memory["a"].await())
        assertEquals(7, ints["a"].await())

        // The key function maps Int 3 to "len3", so a plain string write under "len3" is visible
        // through key 3, while key 4 maps to the absent "len4" and gives null.
        val byLength = memory.mapKeys<Int> { "len$it" }
        memory.set("len3", "abc").await()
        assertEquals("abc", byLength[3].await())
        assertNull(byLength[4].await())
    }

    /** The process-wide memory store: empty or null removes, a present value that is no number reads as null. */
    @Test
    fun memoryCacheUtilDefaultsAndRemovals() {
        // MemoryCacheUtil is process-wide state, so each block writes its key before reading it
        // rather than relying on an empty store.
        MemoryCacheUtil.putString("emp_login_username", "alice")
        assertEquals("alice", MemoryCacheUtil.getString("emp_login_username", ""))
        // Storing an empty string removes the entry, so the next read falls back to the caller's
        // default "x".
        MemoryCacheUtil.putString("emp_login_username", "")
        assertEquals("x", MemoryCacheUtil.getString("emp_login_username", "x"))

        MemoryCacheUtil.putInteger("count", 4)
        assertEquals(4, MemoryCacheUtil.getInteger("count", 0))
        MemoryCacheUtil.putString("count", "abc")
        // A stored value that does not parse as a number gives null, not the default 0.
        assertNull(MemoryCacheUtil.getInteger("count", 0))
        // Storing null removes the entry, so the default 9 comes back.
        MemoryCacheUtil.putInteger("count", null)
        assertEquals(9, MemoryCacheUtil.getInteger("count", 9))

        MemoryCacheUtil.putBoolean("flag", true)
        assertEquals(true, MemoryCacheUtil.getBoolean("flag"))
        MemoryCacheUtil.putString("flag", "yes")
        // A stored text that is not a boolean reads as false, even though the default is true.
        assertEquals(false, MemoryCacheUtil.getBoolean("flag", true))
    }
}
