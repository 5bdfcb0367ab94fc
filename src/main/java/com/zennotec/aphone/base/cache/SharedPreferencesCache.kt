/*
 * Adapts Android SharedPreferences to the Cache interface for string values, running each read and
 * write in a GlobalScope coroutine.
 */
package com.zennotec.aphone.base.cache

import android.content.SharedPreferences
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SharedPreferencesCache(private val sharedPreferences: SharedPreferences)
    : Cache<String, String> {
    override fun get(key: String): Deferred<String?> {
        return GlobalScope.async(Dispatchers.Default) {
            sharedPreferences.getString(key, null)
        }
    }

    override fun set(key: String, value: String): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.Default) {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the Deferred can complete before the disk write does.
            editor.apply()
        }
    }
}
