/*
 * Reports contact-sync progress and unpacks password-protected archives for concrete contact
 * services. Subclasses call syncUserContactsSyncing when a sync starts and syncUserContactsEnd
 * when it finishes. Each call fetches ContactDao through a Hilt entry point and posts the sync
 * state from a GlobalScope coroutine, so the calls return before the state is posted.
 */
package cn.talrira.emp.contacts.service

import android.content.Context
import android.util.Log
import cn.talrira.emp.contacts.dao.ContactDao
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.component.ContactsService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.util.ZipUtil
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class ContactsServiceImpl2: BaseService(), ContactsService {
    companion object {
        const val TAG = "ContactsServiceImpl2"
    }

    /**
     * Lets this class, which Hilt does not inject, get the singleton ContactDao at call time.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContactsServiceImplEntryPoint {
        fun contactDao(): ContactDao
    }

    /**
     * Entry-point lookup needs the application context, not the service's own context.
     */
    private val applicationContext: Context
        get() = context.applicationContext

    protected fun syncUserContactsSyncing() {
        GlobalScope.launch {
            EntryPoints.get(applicationContext, ContactsServiceImplEntryPoint::class.java)
                .contactDao().postSyncState(ContactDao.ContactSyncState.Syncing)
        }
    }

    protected fun syncUserContactsEnd(isSuccess: Boolean) {
        // The refresh event is posted at once, before the launched coroutine posts Synced, so
        // listeners may see the refresh while the state still reads Syncing.
        LiveEventBus.get<Any>("KEY_CONTACTS_REFRESH").post(null)
        GlobalScope.launch {
            EntryPoints.get(applicationContext, ContactsServiceImplEntryPoint::class.java)
                .contactDao()
                .postSyncState(ContactDao.ContactSyncState.Synced(isSuccess))
        }
    }

    protected fun zipByPassword(fileName: String, password: String, newPath: String, url: String): Any {
        // Blocks the calling thread until extraction ends. Exceptions are logged rather than
        // thrown. The result is unZipFile's return value, or Log.e's value on failure.
        return runBlocking(Dispatchers.IO) {
            try {
                Log.e(TAG, "zipByPassword fileName：$fileName     password:***     newPath:$newPath    url$url")
                ZipUtil.unZipFile(fileName, password, newPath)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "zipByPassword: $e")
            }
        }
    }
}
