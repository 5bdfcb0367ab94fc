/*
 * Gives five activity lifecycle callbacks empty final bodies, so a subclass implements only
 * onActivityResumed and onActivityPaused and cannot change the other five.
 */
package com.zennotec.mobile.imsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    final override fun onActivityStarted(activity: Activity) {

    }

    final override fun onActivityStopped(activity: Activity) {

    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    final override fun onActivityDestroyed(activity: Activity) {

    }
}
