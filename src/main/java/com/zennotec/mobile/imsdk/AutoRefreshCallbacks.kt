/*
 * Keeps one background refresh thread running only while an activity is resumed. Resume interrupts
 * any earlier thread and, when the configured interval is positive, starts a loop that checks the
 * connection, starts message sync and then sleeps; pause interrupts the thread and clears the
 * field.
 */
package com.zennotec.mobile.imsdk

import android.app.Activity

class AutoRefreshCallbacks : ActivityCallbacksAdapter() {
    private var refreshThread: Thread? = null

    override fun onActivityResumed(activity: Activity) {
        try {
            refreshThread?.interrupt()
            val interval = ConversationSyncer.options.autoRefreshInterval
            if (interval != null && interval > 0) {
                // The interval is in seconds, so 5 becomes 5000 ms for Thread.sleep.
                val finalInterval = interval * 1000L
                refreshThread = Thread { refreshLoop(finalInterval) }
                refreshThread!!.start()
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            refreshThread?.interrupt()
        } catch (e: Exception) {
        }
        refreshThread = null
    }

    private companion object {
        fun refreshLoop(interval: Long) {
            try {
                while (!Thread.interrupted()) {
                    try {
                        ConversationSyncer.checkConnected()
                        MessageSender.startSync()
                    } catch (e: Exception) {
                    }
                    // An interrupt during sleep throws InterruptedException, which the outer catch
                    // takes, ending the thread.
                    Thread.sleep(interval)
                }
            } catch (e: Exception) {
            }
        }
    }
}
