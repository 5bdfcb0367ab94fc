/*
 * Registers an application-start listener that initializes JsonRender with the Application when
 * the process is created.
 */
package com.zennotec.emp.cardmsg

import android.app.Application
import cn.talrira.feature.jsonrender.JsonRender
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno

@BehaviorListenerAnno
class AppBehaviorListenerForCard : IApplicationBehaviorListener {
    override fun onApplicationCreate(application: Application, currentProcessName: String) {
        JsonRender.init(application)
    }
}
