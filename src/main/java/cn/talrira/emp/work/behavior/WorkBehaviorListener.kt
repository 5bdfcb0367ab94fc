package cn.talrira.emp.work.behavior

import android.content.Context
import android.util.Log
import cn.talrira.emp.service.component.WorkService
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.work.dao.AppDao
import cn.talrira.emp.work.realm.RealmManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import com.xiaojinzi.component.impl.service.ServiceManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@BehaviorListenerAnno
class WorkBehaviorListener : PushBehaviorListener, ILoginBehaviorListener {
    companion object {

        private val TAG = "WorkBehaviorListener"

        const val REFRESH_HOME_PAGE = "refreshHomePage"
        const val REFRESH_HOME_PAGE_BADGE = "refreshHomePageBadge"
        const val REFRESH_HOME_PAGE_COMMONAPP = "refresHomePageCommonapp"

        @Volatile
        private var isLogin = false

    }


    /**
     * The parsed payload is cast to JSONObject, so a top-level array or scalar throws
     * ClassCastException here.
     */
    override fun onReceiveMqttMsg(msgJson: String) {
        //待办消息推送时更新徽标消息
        val rootJson = JSON.parse(msgJson) as JSONObject
        if ("app" == rootJson.getString("module")) {
            val messageJson = rootJson.getJSONObject("message")
            if (messageJson != null && messageJson.containsKey("type") && messageJson.containsKey("data")) {
                val type = messageJson.getString("type")
                // 待办的消息类型为todo
                if ("todo" == type) {
                    val serverConfig = ServerConfig()
                    val dataJson = messageJson.getJSONObject("data")
                    // The badge-update channel gets a post only when data is an object. The
                    // refresh-badge channel below gets one even when data is null. Example: data
                    // set to a string posts null only to the refresh channel.
                    if (dataJson != null) LiveEvent.useJSONObject("KEY_WORK_UPDATE_APP_BADGE")
                        .post(dataJson)
                    LiveEvent.useJSONObject(REFRESH_HOME_PAGE_BADGE)
                        .post(dataJson)
                }
            }
        }
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {
        isLogin = true;
        RealmManager.getInstance().init(context, userInfo.id, BuildConfigUtil.getJ_ECODE())
        // Runs on the main dispatcher; await suspends the coroutine instead of blocking the
        // thread.
        GlobalScope.launch(Dispatchers.Main){
            try {
                //加载应用首页详情
                val service = ServiceManager.get(WorkService::class.java)
                // If the WorkService lookup returns null, a null id is passed to
                // queryHomepageDetail.
                val id = service?.loadHomePageId()
                val appDao = EntryPoints.get(context.applicationContext, WorkBehaviorListenerEntryPoint::class.java)
                    .appDao()
                appDao.queryHomepageDetail(id).await()
            }catch (e: Exception) {
                Log.e(TAG, "syncUserContacts error", e)

            }
        }
    }

    override fun getPriority(): Int {
        return 8
    }

    /**
     * Resolved with EntryPoints.get on the application context in onLogined to obtain the AppDao.
     */
    interface WorkBehaviorListenerEntryPoint {
        fun appDao(): AppDao
    }

    override fun onPreLogout(context: Context, userInfo: UserInfo) {

    }
}
