package com.talrira.feature.sensitiveword.behaivor

import android.app.Activity
import android.content.Context
import cn.talrira.emp.service.entity.UserInfo
import com.blankj.utilcode.util.ThreadUtils
import com.talrira.feature.sensitiveword.dao.SensitiveDao
import com.talrira.feature.sensitiveword.realm.SensitiveWordRealmUtils
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.home.IHomeBehaviorListener
import com.zennotec.aphone.base.user.ILoginBehaviorListener

@BehaviorListenerAnno
class SensitiveBehaviorListener : IHomeBehaviorListener, ILoginBehaviorListener,
    IApplicationBehaviorListener {
    override fun onLogined(context: Context, userInfo: UserInfo) {
        // Initialises the sensitive-word Realm on the main thread after every login.
        ThreadUtils.runOnUiThread {SensitiveWordRealmUtils.getInstance().init(context)  }
    }

    override fun onEnterHome(activity: Activity) {

        // Each home entry refetches the words, and querySensitive blocks this thread until its
        // response has been handled.
        val sensitiveDao = SensitiveDao()
        sensitiveDao.querySensitive()
    }

    override fun getPriority(): Int {
        return 999
    }
}
