/*
 * Keeps the signed-in user's local contact data in step with the server, reacting to login and to
 * push messages; every application and foreground callback here is empty. A push whose module is
 * contacts and whose message object is non-empty hands its timestamp to DebounceTask under the key
 * asyncMyContacts with a 1500 ms delay, and that task calls asyncMyContactsList. On login it
 * records the user id and sets up Realm for that user, then launches two independent coroutines:
 * one syncs contacts and medals unless offline mode is on, the other watches the login user info
 * and updates the stored icon.
 */
package cn.talrira.emp.contacts.behavior

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.realm.RealmManager
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.util.PreUserMMKVUtil
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import com.zennotec.base.util.DebounceTask
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 用户同步
 */
@BehaviorListenerAnno
class ContactsBehaviorListener : ILoginBehaviorListener, IApplicationBehaviorListener, PushBehaviorListener {
    companion object {
        private const val TAG = "ContactsBehaviorListener"
    }

    override fun onApplicationAttachBaseContext(application: Application) {

    }

    override fun onApplicationTrimMemory(application: Application, level: Int) {
    }

    override fun onApplicationLowMemory(application: Application) {
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    }

    override fun onApplicationTerminate(application: Application) {
    }


    override fun onApplicationCreate(application: Application, currentProcessName: String) {
    }

    override fun getPriority(): Int {
        return 9
    }

    override fun onReceiveMqttMsg(msgJson: String?) {
        // The unchecked cast needs the payload to parse to a JSON object; nothing in this method
        // catches a failure.
        val jsonObject = JSON.parse(msgJson) as JSONObject
        if (jsonObject.getString("module") == "contacts") {
            jsonObject.getJSONObject("message")?.let {
                // An empty message object ends handling without scheduling a sync.
                if (it.isEmpty()) return
                it.getString("type")
                // fastjson's getLongValue gives 0 when the key is missing, so a message without a
                // timestamp still schedules a sync with 0.
                val timestamp = it.getLongValue("timestamp")
                // The task is built and run under the same key, so the name passed to run must
                // match the one given to build.
                DebounceTask.getInstance()
                    .build("asyncMyContacts", {
                        ServiceManager.get(ContactsExternalService::class.java)?.asyncMyContactsList(timestamp)
                    }, 1500)
                    .run("asyncMyContacts")
            }
        }
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {
        MMKVUtil.setCurrentUserId(userInfo.userId)
        // Realm is keyed by userInfo.id, while MMKV just above receives userInfo.userId.
        RealmManager.getInstance().init(context, userInfo.id, BuildConfigUtil.getJ_ECODE())
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val contactSyncService = ServiceManager.get(ContactsService::class.java)
                // With no ContactsService registered, neither the sync nor the medal request runs.
                if (contactSyncService == null) {
                    return@launch
                }
                //离线模式下不同步
                if (!AppConfigHelper.getInstance().isOfflineMode) {
                    Log.i(TAG, "onLogined: start sync contacts")
                    // The second argument is true only when a previous login entry exists and
                    // differs from userId joined with the base URL; for userId 7 and base URL B, a
                    // stored 7B gives false, 8B gives true, and no stored entry gives false.
                    contactSyncService.syncUserContacts(
                        null,
                        !PreUserMMKVUtil.getPreLoginUser().isNullOrEmpty()
                                && PreUserMMKVUtil.getPreLoginUser() != userInfo.userId + BuildConfigUtil.getBaseUrl()
                    )
                    contactSyncService.getMedals()
                }
            } catch (e: Exception) {
                Log.e(TAG, "syncUserContacts error", e)
            }
        }
        // Runs on the default dispatcher, apart from the sync coroutine, so neither waits for the
        // other.
        GlobalScope.launch {
            Log.i(TAG, "onLogined: start updateUserIconIfNeedAsync")
            try {
                // A missing LoginService makes !! throw, which the catch below only logs;
                // otherwise every non-null user info emitted triggers an icon update for as long
                // as the flow keeps emitting.
                ServiceManager.get(LoginService::class.java)!!
                    .userInfoFlow()
                    .filterNotNull()
                    .collect { userInfo ->
                        UserDao().updateUserIconIfNeedAsync(userInfo.userId, userInfo.icon)
                    }
            } catch (e: Exception) {
                Log.e(TAG, "updateUserIcon error:" + e.message, e)
            }
        }
    }

    override fun onPreLogout(context: Context, userInfo: UserInfo) {


    }

    override fun onAppForward(activity: Activity) {

    }

    override fun onAppBackground(activity: Activity) {

    }
}
