/*
 * Decides how the home screen reacts to contact syncing. On entering home the activity must be an
 * AppCompatActivity; while it is at least STARTED, the ContactDao sync state is collected and
 * LoadingActivity is opened whenever a sync is running and no sync timestamp is stored under the
 * contacts service's key. On returning home a full contact sync is started once more than two
 * hours have passed since the time stored under lastSyncUserTs.
 */
package cn.talrira.emp.contacts.behavior

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.talrira.emp.contacts.activity.LoadingActivity
import cn.talrira.emp.contacts.dao.ContactDao
import cn.talrira.emp.service.component.ContactsService
import com.tencent.mmkv.MMKV
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.home.IHomeBehaviorListener
import com.zennotec.aphone.base.mmkv.BaseMMKVDao
import com.xiaojinzi.component.impl.service.ServiceManager
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import kotlinx.coroutines.launch

/**
 * 处理如果是当前用户第一次登陆并且本地没有通讯录数据，需要跳转到Loading activity,等待通讯录下载完成
 */
@BehaviorListenerAnno
class ContactsHomeBehaviorListener : IHomeBehaviorListener {
    override fun onEnterHome(activity: Activity) {
        (activity as AppCompatActivity).lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again when it
            // returns.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getContactDao(activity).syncState.collect {
                    // MMKV returns 0 for an absent key, so 0 means no sync timestamp has been
                    // saved for this key.
                    if (it is ContactDao.ContactSyncState.Syncing
                        && MMKV.defaultMMKV().decodeLong(getSyncContactTimestampKey()) == 0L
                    ) {
                        activity.startActivity(Intent(activity, LoadingActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onBackToHome(activity: Activity) {
        val now = System.currentTimeMillis()
        val mmkvDao = BaseMMKVDao()
        var lastLoadTime = mmkvDao.getLong("lastSyncUserTs", 0L)
        // The first call only records the current time, so no sync happens then and the two-hour
        // wait starts from here.
        if (lastLoadTime == 0L) {
            lastLoadTime = now
            mmkvDao.saveLong("lastSyncUserTs", lastLoadTime)
        }
        // 超过两小时重新同步通讯录
        if (now - lastLoadTime > 2 * 60 * 60 * 1000) {
            val contactsService = ServiceManager.get(ContactsService::class.java)
            contactsService?.syncUserContacts(null, false)
            // The time is saved even when ContactsService is absent, so the next attempt waits
            // another two hours.
            mmkvDao.saveLong("lastSyncUserTs", now)
        }
    }

    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface ContactsHomeBehaviorListenerEntryPoint {
        fun contactDao(): ContactDao
    }

    /**
     * Looked up through the Hilt entry point on the application context on every call.
     */
    fun getContactDao(activity: Activity): ContactDao {
        return EntryPoints.get(activity.applicationContext, ContactsHomeBehaviorListenerEntryPoint::class.java).contactDao()
    }
}

fun getSyncContactTimestampKey(): String {
    // Throws if no ContactsService is registered.
    val contactsService = ServiceManager.get(ContactsService::class.java)!!
    return contactsService.syncContactTimestampKey
}
