/*
 * Process-wide singleton that stores tracking events in Room and uploads them. Writes run in
 * GlobalScope coroutines on the IO dispatcher, so insert and deleteAll return before the change is
 * made. upload first checks a gate, by default whether more than a day has passed since the time
 * stored under last_upload_event_tracking. It then reads all events off the main thread and hands
 * a non-empty list to HttpHelper.httpUpload on the main thread. This class only reads that
 * timestamp.
 */
package com.zennotec.portal.tracking

import android.util.Log

import androidx.room.Room

import com.zennotec.aphone.base.Base
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.portal.tracking.net.EventRetrofitHelper

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventHelper {

    companion object {
        /**
         * Volatile together with the second check inside the lock means that only one instance is
         * built, and any thread that sees it non-null sees it fully constructed.
         */
        @Volatile
        private var instance: EventHelper? = null

        fun getInstance(): EventHelper {
            if (instance == null) {
                synchronized(EventHelper::class) {
                    if (instance == null) {
                        instance = EventHelper()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * The database is opened from the application context when the singleton is first created.
     */
    private var eventDb = Room.databaseBuilder(
        Base.application.applicationContext,
        EventDatabase::class.java, "eventtracking.db"
    ).build()

    private val retrofit = EventRetrofitHelper()

    fun insert(event: TrackingEvent) {
        GlobalScope.launch(Dispatchers.IO) {
            eventDb.eventDao().insert(event)
        }
    }

    fun deleteAll() {
        GlobalScope.launch(Dispatchers.IO) {
            eventDb.eventDao().deleteAll()
        }
    }

    /**
     * The Single is returned unsubscribed, so the query runs only when subscribed, on whichever
     * scheduler the caller picks.
     */
    fun getAll() = eventDb.eventDao().getAll()

    private fun canUploadDefault(): Boolean {
        val current = System.currentTimeMillis()
        val saved = MMKVUtil.getDefault().getLong("last_upload_event_tracking")
        // A day is 24*60*60*1000 = 86,400,000 ms, so a saved time 90,000,000 ms ago allows an
        // upload.
        return current - saved > 24 * 60 * 60 * 1000L
    }

    /**
     * JvmOverloads gives Java callers a no-argument upload() that uses canUploadDefault.
     */
    @JvmOverloads
    fun upload(canUpload: ()-> Boolean = ::canUploadDefault) {

        if (!canUpload()) {
            return
        }

        // subscribeOn keeps the Room query off the main thread, and observeOn delivers the result
        // on the main thread.
        getInstance().getAll()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SingleObserver<List<TrackingEvent>> {
                    override fun onSubscribe(d: Disposable) {
                        Log.e("EventTracking", "getAll subsccribe")
                    }

                    override fun onSuccess(result: List<TrackingEvent>) {
                        if (!result.isNullOrEmpty()) {
                            Log.e("EventTracking", "getAll size=${result.size} result[0]=${result[0].detail}")
                            HttpHelper.httpUpload(retrofit, result)
                        } else {
                            Log.e("EventTracking", "getAll result null")
                        }
                    }

                    // Read errors are only logged, and the upload is not retried.
                    override fun onError(e: Throwable) {
                        Log.e("EventTracking", "getAll error")
                    }

                })
    }
}
