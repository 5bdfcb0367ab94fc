/*
 * Supplies WorkManager with a configuration whose workers are built by the injected Hilt factory,
 * with the default process name set to the package name plus ":wm".
 */
package com.zennotec.aphone.base.application

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject

open class BaseApplication : Application(),Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration{
        // workerFactory is lateinit, so reading it before injection has run throws.
        return Configuration.Builder().setWorkerFactory(workerFactory)
            .setDefaultProcessName(this.packageName + ":wm").build()
    }
}
