/*
 * Supplies a shared Gson that writes longs as strings and reads Map values as a HashMap of raw
 * JsonElement nodes, plus Rx helpers that subscribe on the IO pool and deliver results on the
 * Android main thread, so callers apply them just before subscribing.
 */
package com.zennotec.mobile.imsdk.core.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.LongSerializationPolicy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.concurrent.Executors

val gson: Gson = GsonBuilder()
    .registerTypeAdapter(Map::class.java, object : JsonDeserializer<Any> {
        // Throws if element is null or not a JSON object; {"a":1} yields "a" mapped to a
        // JsonPrimitive, not to a number.
        override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any = element!!
            .asJsonObject
            .entrySet()
            .fold(HashMap<String, Any>()) { hashMap, (key, value) ->
                hashMap[key] = value
                hashMap
            }
    })
    .setLongSerializationPolicy(LongSerializationPolicy.STRING)
    .create()

fun Completable.applyCompletableSchedulers(): Completable = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applyMaybeSchedulers(): Maybe<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySingleSchedulers(): Single<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

private val messageExecutor = Executors.newSingleThreadExecutor(RxThreadFactory("im-message-"))
