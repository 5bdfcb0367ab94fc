/*
 * Serves two entry lists per conversation type: the general list and the user's own list. Each
 * list can be read from a synchronous data access, from a disk cache composed with a network
 * cache, or from the network cache alone. Reads map stored EntryData into Entry. Refreshes fetch
 * from the network cache, write the result through the composed cache and return it. Every change
 * to the user's list waits for the cache write to finish and then calls AddMoreExtendUtil refresh.
 */
package cn.talrira.emp.im.extension.extension

import android.content.Context

import cn.talrira.emp.im.extension.cache.EntryListDiskCache
import cn.talrira.emp.im.extension.cache.EntryListNetworkCache
import cn.talrira.emp.im.extension.cache.MyEntryListDiskCache
import cn.talrira.emp.im.extension.cache.MyEntryListNetworkCache
import cn.talrira.emp.im.extension.data.EntryData
import cn.talrira.emp.im.extension.data.EntryListDataAccess
import cn.talrira.emp.im.extension.data.MyEntryListDataAccess
import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.mobile.imsdk.core.model.ConversationType

import javax.inject.Inject

class ExtensionEntryRepository @Inject constructor(
) : IExtensionEntryRepository {
    private val context = BuildConfigUtil.getApplication() as Context?

    private val entryListNetworkCache = EntryListNetworkCache()
    private val entryListDiskCache = EntryListDiskCache()
    private val entryListDataAccess = EntryListDataAccess()

    private val myEntryListDiskCache = MyEntryListDiskCache()
    private val myEntryListNetworkCache = MyEntryListNetworkCache()
    private val myEntryListDataAccess = MyEntryListDataAccess()

    // 磁盘缓存与网络缓存组合
    private val entryListCache = entryListDiskCache.compose(entryListNetworkCache)

    private val myEntryListCache = myEntryListDiskCache.compose(myEntryListNetworkCache)

    /**
     * Does not suspend: it reads the data access layer directly and maps each item.
     */
    override fun getEntryListFromCache(conversationType: ConversationType) =
        entryListDataAccess[conversationType]
            .map { dataEntry -> dataEntry.toEntityEntry() }

    /**
     * A null from the composed cache becomes an empty list rather than null.
     */
    override suspend fun getEntryListAsync(conversationType: ConversationType) =
        entryListCache[conversationType].await()?.map { dataEntry -> dataEntry.toEntityEntry() }
            .orEmpty()

    override suspend fun refreshEntryListAsync(conversationType: ConversationType): List<Entry> {
        // Reads the network cache directly instead of the composed one. A null becomes an empty
        // list, and that empty list is still written back.
        val dataEntryList = entryListNetworkCache[conversationType].await().orEmpty()
        // Awaited so the write has finished before the caller gets the list.
        entryListCache.set(conversationType, dataEntryList).await()

        return dataEntryList.map { dataEntry -> dataEntry.toEntityEntry() }
    }

    /**
     * Unlike getMyEntryListFromCache, this keeps entries whose operationType is set.
     */
    override suspend fun getMyEntryListAsync(conversationType: ConversationType): List<Entry> {
        val dataEntryList =
            myEntryListCache[conversationType].await().orEmpty()

        return dataEntryList.map { entryData -> entryData.toEntityEntry() }
    }

    override fun getMyEntryListFromCache(conversationType: ConversationType): List<Entry> {
        val dataEntryList = myEntryListDataAccess[conversationType]
        return dataEntryList.map { entryData -> entryData.toEntityEntry() }.filter {
            // 过滤掉 operationType 不为空字符串的项
            it.operationType.isEmpty()
        }
    }

    override suspend fun refreshMyEntryListAsync(conversationType: ConversationType): List<Entry> {
        val dataEntryList = myEntryListNetworkCache[conversationType].await()
            .let { entries ->
                (entries ?: emptyList<EntryData>()).filter {
                    it.operationType.isEmpty()
                }
            }
        myEntryListCache.set(conversationType, dataEntryList).await()

        return dataEntryList.map { entryData -> entryData.toEntityEntry() }.apply {
            // apply returns the mapped list unchanged. The refresh runs only after the cache write
            // and is skipped when getInstance returns null.
            AddMoreExtendUtil.getInstance()?.refresh(conversationType)
        }
    }

    override suspend fun saveMyEntryListAsync(
        conversationType: ConversationType,
        dataList: List<Entry>
    ) {
        // Stored exactly as given, without the operationType filter that the refresh applies.
        myEntryListCache.set(conversationType, dataList.map { entry -> entry.toDataEntry() })
            .await()
        AddMoreExtendUtil.getInstance()?.refresh(conversationType)

    }
}
