/*
 * Declares lifecycle callbacks that an application behavior listener can receive, covering
 * application creation, memory pressure, configuration changes and foreground or background
 * switches. Every method has an empty default body, so an implementer overrides only the events it
 * cares about.
 */
package com.zennotec.aphone.base.application

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import androidx.annotation.Keep
import com.zennotec.aphone.base.behavior.IBehaviorListener

@Keep
interface IApplicationBehaviorListener : IBehaviorListener {
    fun onApplicationAttachBaseContext(application: Application){}

    fun onApplicationCreate(application: Application,currentProcessName:String){}

    fun onApplicationTerminate(application: Application){}

    fun onApplicationLowMemory(application: Application){}

    fun onApplicationTrimMemory(application: Application, level: Int){}

    fun onConfigurationChanged(application: Application,newConfig: Configuration){}

    /**
     * Both visibility hooks receive the Activity involved in the switch.
     */
    fun onAppForward(activity: Activity){}

    fun onAppBackground(activity: Activity){}
}
