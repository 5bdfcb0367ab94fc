package com.zennotec.portal.tracking

import android.util.Log
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.portal.tracking.net.EventRetrofitHelper

/**
 * Sends the recorded events; once the server took them they are deleted and the time of the
 * upload is kept (EventHelper uploads at most once a day by default).
 */
internal object HttpHelper {
    fun httpUpload(retrofit: EventRetrofitHelper, events: List<TrackingEvent>) {
        retrofit.eventUpload(events).whenComplete { _, throwable ->
            if (throwable == null) {
                EventHelper.getInstance().deleteAll()
                MMKVUtil.getDefault().saveLong("last_upload_event_tracking", System.currentTimeMillis())
            } else {
                Log.e("EventTracking", "upload error", throwable)
            }
        }
    }
}
