/*
 * Ties the sensitive-word feature to app lifecycle callbacks. At application creation it registers
 * SensitiveWordServiceImpl as the SensitiveWordService. After login it initialises
 * SensitiveWordRealmUtils with the context on the UI thread, and on entering home it fetches the
 * word list from the server. Saving that list needs a realm from SensitiveWordRealmUtils, and
 * without one the save step does nothing.
 */
package com.talrira.feature.sensitiveword.behaivor

import android.app.Activity
import android.app.Application
import android.content.Context
import cn.talrira.emp.service.component.SensitiveWordService
import cn.talrira.emp.service.entity.UserInfo
import com.blankj.utilcode.util.ThreadUtils
import com.talrira.feature.sensitiveword.dao.SensitiveDao
import com.talrira.feature.sensitiveword.realm.SensitiveWordRealmUtils
import com.talrira.feature.sensitiveword.service.SensitiveWordServiceImpl
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.SingletonCallable
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.home.IHomeBehaviorListener
import com.zennotec.aphone.base.user.ILoginBehaviorListener

@BehaviorListenerAnno
class SensitiveBehaviorListener : IHomeBehaviorListener, ILoginBehaviorListener,
    IApplicationBehaviorListener {
    override fun onApplicationCreate(application: Application, currentProcessName: String) {
        // The filter that the chat input applies before sending (MsgUtil).
        ServiceManager.register(SensitiveWordService::class.java, object : SingletonCallable<SensitiveWordServiceImpl>() {
            override fun getRaw() = SensitiveWordServiceImpl()
        })
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {
        // The init is handed to the UI thread, so when this callback runs off it, the init may
        // still be pending on return.
        ThreadUtils.runOnUiThread {SensitiveWordRealmUtils.instance.init(context)  }
    }

    override fun onEnterHome(activity: Activity) {

        val sensitiveDao = SensitiveDao()
        // querySensitive blocks on get() until the request finishes, so whatever thread calls
        // onEnterHome waits for the network.
        sensitiveDao.querySensitive()
    }

    override fun getPriority(): Int {
        return 999
    }
}
