/*
 * Each time the user returns to the home screen, requests the client configuration again if at
 * least two hours have passed since the last request, using a timestamp kept in MMKV.
 */
package cn.talrira.emp.login.behaviors

import android.app.Activity
import cn.talrira.emp.login.dao.LoginDao
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.home.IHomeBehaviorListener
import com.zennotec.aphone.base.mmkv.BaseMMKVDao

@BehaviorListenerAnno
class LoginHomeBehaviorListener : IHomeBehaviorListener {
    companion object {
        private const val TAG = "LoginHomeBehaviorListener"
    }


    override fun onBackToHome(activity: Activity) {
        val currentTs = System.currentTimeMillis()
        val baseMMKVDao = BaseMMKVDao()
        var lastGetConfigTs = baseMMKVDao.getLong("lastGetConfigTs", 0);
        // On first run there is no stored time, so now becomes the baseline and the first request
        // comes two hours later.
        if (lastGetConfigTs == 0L) {
            baseMMKVDao.saveLong("lastGetConfigTs", currentTs)
            lastGetConfigTs = currentTs
        }
        // 2 * 60 * 60 * 1000 is 7,200,000 ms; a stored time 7,200,001 ms old triggers a request,
        // and one exactly 7,200,000 ms old does not.
        if (currentTs - lastGetConfigTs > 2 * 60 * 60 * 1000L) {
            val dao = LoginDao()
            dao.clientConfig.get()
            baseMMKVDao.saveLong("lastGetConfigTs", currentTs)
        }

    }
}
