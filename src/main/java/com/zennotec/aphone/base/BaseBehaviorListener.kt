/*
 * Marked with BehaviorListenerAnno, this listener reacts to application and login events. At
 * application creation it initialises the directory helper, and after login it scopes directories
 * and key-value storage to the logged-in user. The attach and pre-logout hooks do nothing.
 */
package com.zennotec.aphone.base

import android.app.Application
import android.content.Context

import cn.talrira.emp.service.entity.UserInfo

import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.file.DirUtil
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.aphone.base.user.ILoginBehaviorListener

@BehaviorListenerAnno
class BaseBehaviorListener : IApplicationBehaviorListener, ILoginBehaviorListener {
    override fun getPriority(): Int {
        return 1
    }

    override fun onApplicationAttachBaseContext(application: Application) {

    }


    override fun onApplicationCreate(
        application: Application,
        currentProcessName: String
    ) {
        DirUtil.init(application, BuildConfigUtil.getJ_ECODE() ?: "")
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {
        // These per-user values are set from the UserInfo on each login, and onPreLogout leaves
        // them unchanged.
        DirUtil.setCurUsername(userInfo.username)
        MMKVUtil.setCurrentUserId(userInfo.userId)
    }

    override fun onPreLogout(context: Context, userInfo: UserInfo) {
    }
}
