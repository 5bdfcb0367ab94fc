/*
 * Connects the IM module to login, logout, home entry, app foreground/background and incoming MQTT
 * push events. Login stores the user, queries the IM token and may bind KeepAliveService, which
 * opens MQTT once the binding completes. Logout tears this down in reverse and clears the IM
 * caches and the token. Each MQTT message is re-broadcast inside the app package and then filtered
 * by foreground state, module, meeting type, empty push text and mute state, before it shows a
 * notification or only vibrates. Companion flags are shared across instances: isAppForward comes
 * from the lifecycle callbacks, and smartHelperOpen is set at application create and read on home
 * entry.
 */
package com.zennotec.im.behavior

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log

import androidx.core.util.Pair

import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.util.PreUserMMKVUtil
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.common.PushService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.MoreService
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.service.helper.ActivityManager as HelperActivityManager
import cn.talrira.emp.service.http.Response
import cn.talrira.emp.service.router.RouterApi

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.Base
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.aphone.base.home.IHomeBehaviorListener
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import com.zennotec.base.util.DebounceTask
import com.zennotec.bridge.clearGroup
import com.zennotec.bridge.disconnectMqtt
import com.zennotec.emp.im.base.getConversation
import com.zennotec.emp.im.base.util.BaseDataUtil
import com.zennotec.emp.im.base.util.ImMMKVUtil
import com.zennotec.im.MessageApp
import com.zennotec.im.dao.ImDao
import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil
import com.zennotec.im.service.KeepAliveService
import com.zennotec.im.util.ImUtil
import com.zennotec.mobile.imsdk.core.CoCallIMClient
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@BehaviorListenerAnno
class ImBehaviorListener : ILoginBehaviorListener, IHomeBehaviorListener, PushBehaviorListener,
    IApplicationBehaviorListener {

    /**
     * Set only from the bind callback, so it stays null until KeepAliveService is connected;
     * logout resets it.
     */
    private var service: KeepAliveService? = null
    private var isBind: Boolean = false
    /**
     * Kept so onPreLogout can unbind exactly the connection that was bound; null means nothing is
     * bound.
     */
    private var connection: ServiceConnection? = null
    /**
     * Read for "im_config.im_internet_push", which decides both whether to bind keep-alive and
     * whether local notifications are suppressed.
     */
    private var serverConfig: ServerConfig = ServerConfig()
    /**
     * Read once when the listener is built; when true, notifications are also shown while the app
     * is in the foreground.
     */
    private val allowForwardNotify =
        BuildConfigUtil.getBoolean("allowForwardNotify", false)

    /**
     * curUser is set before the token query so later IM calls see the new user.
     */
    override fun onLogined(context: Context, userInfo: UserInfo) {
        Log.i(TAG, "onLogined: ")
        BaseDataUtil.getInstance().curUser = userInfo
        try {
            // Pulls ImDao from the Hilt singleton graph through the entry point, since this
            // listener is not injected.
            val paramsEntryPoint = EntryPoints.get(context.applicationContext, ImBehaviorListenerEntryPoint::class.java)
            val imDao: ImDao = paramsEntryPoint.imDao()
            // Any exception from the query or from get() is logged and swallowed, so
            // registerKeepAliveService below still runs.
            imDao.queryImToken(Response()).get()
        } catch (e: Exception) {
            Log.e(TAG, "queryImToken error", e)
        }
        registerKeepAliveService()
    }

    /**
     * Binds only when the needKeepAlive build flag is true and either there is no push token or
     * internet push for IM is off. Example: needKeepAlive true, pushToken non-empty and
     * im_internet_push true means no bind.
     */
    private fun registerKeepAliveService(){
        if(BuildConfigUtil.getBoolean("needKeepAlive", false)){
            val isPushImInternet = serverConfig.getBoolean("im_config.im_internet_push", false)
            val authService: LoginService = ServiceManager.get(LoginService::class.java)!!
            if(TextUtils.isEmpty(authService.pushToken) || !isPushImInternet){
                val intent = Intent(Base.application, KeepAliveService::class.java)
                val conn = object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                        isBind = true
                        // The cast assumes the binder comes from KeepAliveService.MyBinder;
                        // connectMqtt therefore runs only after binding succeeds.
                        service = (binder as KeepAliveService.MyBinder).getService()
                        service?.connectMqtt()
                    }

                    override fun onServiceDisconnected(name: ComponentName?) {
                        isBind = false
                    }
                }
                // Stored before bindService so that a logout can unbind it.
                connection = conn
                // Binding on the application context with BIND_AUTO_CREATE creates the service if
                // needed and does not tie it to any activity.
                Base.application.bindService(intent, conn, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Order matters: MQTT is closed before the service is unbound, then the IM client, the stored
     * IM data, groups and the token are cleared.
     */
    override fun onPreLogout(context: Context, userInfo: UserInfo) {
        disconnectMqtt()
        // unbindService throws IllegalArgumentException for a connection that is not bound, so it
        // is only called when one was stored.
        connection?.let { Base.application.unbindService(it) }
        connection = null
        isBind = false
        service = null
        CoCallIMClient.disconnect()
        ImMMKVUtil.clear()
        clearGroup()
        EmpInfoHelper.getInstance().setImToken(null)
    }

    /**
     * Looks up this pid's process name and returns early unless it equals the package name, so the
     * rest runs only in the main process.
     */
    override fun onEnterHome(activity: Activity) {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var appProcessName: String? = null
        val runningProcesses: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.pid == android.os.Process.myPid()) {
                appProcessName = processInfo.processName
            }
        }
        if (activity.packageName != appProcessName) {
            return
        }
        Log.d("Msg", "ImBehaviorListener onEnterHome send clearMsg event")
        var postValue = false
        val preLoginUser = PreUserMMKVUtil.getPreLoginUser()
        // postValue becomes true only when a previous user key is stored and differs from the
        // current userId concatenated with the base URL. Example: stored "u1" plus the base URL
        // while the current user is "u2" gives true. An empty stored key gives false.
        if (!TextUtils.isEmpty(preLoginUser)) {
            postValue = PreUserMMKVUtil.getPreLoginUser() != ImUtil.getUserId() + BuildConfigUtil.getBaseUrl()
        }
        LiveEventBus.get("clearMessage", Boolean::class.java).post(postValue)
        // The chat panel's extensions come from the cache that this refresh fills.
        AddMoreExtendUtil.getInstance().refreshNetEntry()
        // Runs when a file path, image paths or HTML data are pending. After 300 ms on the main
        // thread it shares with whatever activity is current then, not with the activity passed
        // in.
        if (!TextUtils.isEmpty(MessageApp.getInstance().shareFilePath) || null != MessageApp.getInstance().shareImgPathes || null != MessageApp.getInstance().shareHtmlData) {
            Handler(Looper.getMainLooper()).postDelayed({
                ImUtil.shareFile(HelperActivityManager.getInstance().currentActivity)
            }, 300)
        }
        // Recomputed on every home entry; false when MoreService is not registered.
        smartHelperEnable = ServiceManager.get(MoreService::class.java)?.smartHelperEnable() ?: false
        // Both the build flag read in onApplicationCreate and the service flag must be true.
        if (smartHelperOpen && smartHelperEnable) {
            Router.withApi(RouterApi::class.java).startSmartHelper(activity)
        }
    }

    override fun onReceiveMqttMsg(msgJson: String) {

        // The cast throws if the payload is not a JSON object.
        val msgObj = JSON.parse(msgJson) as JSONObject
        val type = msgObj.getString("module")

        // Copies "module" into "pushType" before broadcasting.
        msgObj["pushType"] = type
        val intent = Intent(ACTION_MESSAGE_RECEIVED)
        intent.putExtra(EXTRA_MESSAGE, msgObj.toJSONString())
        // setPackage limits delivery to this app's own receivers.
        intent.setPackage(Base.application.packageName)
        // Broadcast only when an activity is current, but notification handling below runs either
        // way.
        HelperActivityManager.getInstance().currentActivity?.sendBroadcast(intent)
        handleNotification(msgObj)
    }

    private fun handleNotification(msgObj: JSONObject) {
        // In the foreground nothing is notified unless allowForwardNotify is set.
        if (isAppForward && !allowForwardNotify) {
            return
        }
        val type = msgObj.getString("module")
        // Only the "im" module continues; "app" and any other module are ignored.
        if (type == "app") {
            return
        } else if (type == "im") {
            val messageData = msgObj.getJSONObject("message")!!
            messageData.getString("type")
            // Meeting messages never notify.
            if (ImUtil.isMeetingMessage(messageData.get("mType") as Int)) {
                return
            }
            val pushContent: String? = messageData.get("pushData") as String?
            if (TextUtils.isEmpty(pushContent)) {
                return
            }
            // cType may arrive as Double or Int. Example: 2.0 becomes 2. Missing or other types
            // become 0.
            val `cType` = messageData.get("cType")
            val ctm = if (`cType` is Double) {
                `cType`.toInt()
            } else if (`cType` is Int) {
                `cType`
            } else {
                0
            }
            val cid = messageData.get("cid") as String
            // The second element of the pair is passed as the mute flag. On error the message is
            // treated as not muted, so it can still notify.
            getConversation(cid, ctm, object : IConsumerWithError<Pair<Boolean, Boolean>> {
                override fun onSuccess(data: Pair<Boolean, Boolean>) {
                    handleMuted(
                        data.second,
                        messageData,
                        HelperActivityManager.getInstance().currentActivity,
                        pushContent,
                        ctm,
                        cid
                    )
                }

                override fun onError(throwable: Throwable) {
                    handleMuted(
                        false,
                        messageData,
                        HelperActivityManager.getInstance().currentActivity,
                        pushContent,
                        ctm,
                        cid
                    )
                }

            })
        }
    }

    /**
     * Also refreshes messages each time the app returns to the foreground.
     */
    override fun onAppForward(activity: Activity) {
        isAppForward = true
        ImUtil.refreshMessages()
    }

    override fun onAppBackground(activity: Activity) {
        isAppForward = false
    }

    /**
     * Exits in this order: muted, no LoginService, message sent by the current user, or internet
     * push active with a token and forward notify off. Example: im_internet_push true,
     * allowForwardNotify false and a non-empty pushToken means return.
     */
    private fun handleMuted(
        muted: Boolean,
        dataMessage: Map<String, Any?>,
        currentActivity: Context?,
        pushContent: String?,
        ctm: Int,
        cid: String
    ) {
        if (muted) return
        val sender = dataMessage["sender"] as String?
        val authService: LoginService =
            ServiceManager.get<LoginService>(LoginService::class.java) ?: return
        if (sender == authService.loadUserInfo().userId) return
        val pushToken = authService.pushToken
        val isPushImInternet: Boolean =
            serverConfig.getBoolean("im_config.im_internet_push", false)
        if (isPushImInternet && !allowForwardNotify && !TextUtils.isEmpty(pushToken)) return
        // With allowForwardNotify a system notification is shown. Its intent carries type "im",
        // chatId and chatType as a string.
        if (allowForwardNotify) {
            if (sender != null) {
                val contactService: ContactsService =
                    ServiceManager.get<ContactsService>(ContactsService::class.java)!!
                // Reads the current value once; if it is null, nothing is shown for this message.
                val value = contactService.getUserByUserIdWithNet(sender).value
                if (value != null) {
                    val userName = value.name
                    val intent = Intent()
                    intent.putExtra("type", PUSH_TYPE)
                    intent.putExtra("chatId", cid)
                    intent.putExtra("chatType", ctm.toString())
                    val pushService: PushService =
                        ServiceManager.get<PushService>(PushService::class.java)!!
                    pushService.showNotification(
                        ID_IM,
                        "${userName}发来一条消息",
                        pushContent,
                        sender,
                        intent
                    )
                }
            } else {
                // Without a sender, the message's own title is used and no sender is passed.
                val intent = Intent()
                intent.putExtra("type", PUSH_TYPE)
                intent.putExtra("chatId", cid)
                intent.putExtra("chatType", ctm.toString())
                val pushService: PushService =
                    ServiceManager.get<PushService>(PushService::class.java)!!
                pushService.showNotification(
                    ID_IM, dataMessage["title"] as String?,
                    pushContent, null, intent
                )

            }
        } else {
            // Without forward notify no notification is posted, only a vibration.
            // currentActivity!! throws if no activity is current.
            val notificationManager =
                currentActivity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var channel: NotificationChannel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = notificationManager.getNotificationChannel("com.zennotec.push")
            }
            var vibrator = true
            // Before Android O, or when the "com.zennotec.push" channel does not exist, vibration
            // defaults to on; otherwise it follows the channel setting.
            if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator = channel.shouldVibrate()
            }
            if (vibrator) {
                // Runs through DebounceTask under the key "vibrator" with a 300 ms delay.
                DebounceTask.getInstance().build("vibrator", {
                    val vibrator = currentActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // In Vibrator.vibrate the pattern's first value is the wait before vibrating
                    // and the rest alternate on and off; -1 means play it once.
                    vibrator.vibrate(VIBRATE_PATTERN, -1)
                }, 300L).run("vibrator")
            }
        }
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun onApplicationAttachBaseContext(application: Application) {
    }

    /**
     * Read once per process; onEnterHome depends on this having run first.
     */
    override fun onApplicationCreate(application: Application, currentProcessName: String) {
        smartHelperOpen = BuildConfigUtil.getBoolean("smartHelperOpen", false)
    }

    override fun onApplicationTerminate(application: Application) {
    }

    override fun onApplicationLowMemory(application: Application) {
    }

    override fun onApplicationTrimMemory(application: Application, level: Int) {
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val ACTION_MESSAGE_RECEIVED = "com.zennotec.action.push.received"
        const val ID_IM = 101
        private val TAG = ImBehaviorListener::class.simpleName
        private val VIBRATE_PATTERN = longArrayOf(
            100, 230, 100, 230
        )
        const val PUSH_TYPE = "im"
        @Volatile
        var isAppForward = false
        /**
         * Companion-level, so these values are shared by every instance of the listener.
         */
        private var smartHelperEnable = false
        private var smartHelperOpen = false
    }

    /**
     * Lets code outside Hilt injection obtain ImDao from the singleton component through
     * EntryPoints.get.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ImBehaviorListenerEntryPoint {
        fun imDao(): ImDao
    }
}
