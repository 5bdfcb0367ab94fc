/*
 * Fans Application lifecycle callbacks out to each listener returned by the base class's
 * getAllListener(). Each listener is called inside its own try/catch, so a listener that throws is
 * logged and the rest still run. MainApplication drives it through the single instance from
 * getInstance(), forwarding attach, create, memory, terminate and configuration events, plus
 * foreground and background changes it learns from AppUtils. getAcceptListenerClass() names
 * IApplicationBehaviorListener as the listener type this provider takes.
 */
package com.zennotec.aphone

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BaseBehaviorProvider
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno

/**
 * Relays Application lifecycle events to every registered IApplicationBehaviorListener, in the
 * order of getAllListener().
 */
@BehaviorProviderAnno
class ApplicationBehaviorProvider :
    BaseBehaviorProvider<IApplicationBehaviorListener>() {

    companion object {
        private const val TAG = "ApplicationBehaviorProvider"

        /**
         * Holds the lazily built single instance; it stays null until the first getInstance()
         * call.
         */
        private var mInstance: ApplicationBehaviorProvider? = null

        @JvmStatic
        fun getInstance(): ApplicationBehaviorProvider {
            // Creates the provider on first use and returns that same object on every later call,
            // so all callers share one listener set.
            if (mInstance == null) {
                mInstance = ApplicationBehaviorProvider()
            }
            return mInstance!!
        }

    }

    fun attachBaseContext(application: Application) {
        // Only Exception is caught, so an Error thrown by a listener still ends the loop and
        // propagates to the caller.
        getAllListener().forEach {
            try {
                it.onApplicationAttachBaseContext(application)
            } catch (e: Exception) {
                Log.e(TAG, "onApplicationAttachBaseContext error:${e.message}", e)
            }
        }
    }

    fun onCreate(application: Application) {
        // Finds this process's name by matching the current pid against the running app processes.
        // If the service, the list or a match is missing, listeners receive an empty string
        // instead of a name.
        val processName =
            (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.runningAppProcesses?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
                ?: ""
        getAllListener().forEach {
            try {
                it.onApplicationCreate(application, processName)
            } catch (e: Exception) {
                Log.e(TAG, "onCreate error:${e.message} ", e)
            }
        }
    }

    fun onLowMemory(application: Application) {
        getAllListener().forEach {
            try {
                it.onApplicationLowMemory(application)
            } catch (e: Exception) {
                Log.e(TAG, "onLowMemory error:${e.message} ", e)
            }
        }
    }

    /**
     * The level is passed through unchanged from the platform's onTrimMemory callback.
     */
    fun onTrimMemory(application: Application, level: Int) {
        getAllListener().forEach {
            try {
                it.onApplicationTrimMemory(application, level)
            } catch (e: Exception) {
                Log.e(TAG, "onTrimMemory error:${e.message} ", e)
            }
        }
    }

    fun onTerminate(application: Application) {
        getAllListener().forEach {
            try {
                it.onApplicationTerminate(application)
            } catch (e: Exception) {
                Log.e(TAG, "onTerminate error:${e.message} ", e)
            }
        }
    }

    /**
     * MainApplication's AppUtils status listener calls this only when the activity it reports is
     * non-null.
     */
    fun onForeground(activity: Activity) {
        getAllListener().forEach {
            try {
                it.onAppForward(activity)
            } catch (e: Exception) {
                Log.e(TAG, "onAppForward error: ${e.message}", e)
            }
        }
    }

    fun onBackground(activity: Activity) {
        getAllListener().forEach {
            try {
                it.onAppBackground(activity)
            } catch (e: Exception) {
                Log.e(TAG, "onAppBackground error: ${e.message}", e)
            }
        }
    }

    /**
     * Tells the base class which listener interface this provider collects.
     */
    override fun getAcceptListenerClass(): Class<IApplicationBehaviorListener> {
        return IApplicationBehaviorListener::class.java
    }

    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        getAllListener().forEach {
            try {
                it.onConfigurationChanged(application, newConfig)
            } catch (e: Exception) {
                Log.e(TAG, "onConfigurationChanged error: ${e.message}", e)
            }
        }
    }
}
