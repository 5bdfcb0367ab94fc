/*
 * Reads and writes the entry list for a conversation type in local storage through
 * MyEntryListDataAccess, running each call in a GlobalScope coroutine and returning Deferred
 * results.
 */
package cn.talrira.emp.im.extension.cache

import cn.talrira.emp.im.extension.data.EntryData
import cn.talrira.emp.im.extension.data.MyEntryListDataAccess
import com.zennotec.aphone.base.cache.Cache
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MyEntryListDiskCache @Inject constructor(
) :Cache<ConversationType,List<EntryData>>{

    private val access = MyEntryListDataAccess()

    override fun get(key: ConversationType): Deferred<List<EntryData>?> = GlobalScope.async {
        // An empty stored list is reported as null rather than as an empty list.
        access.get(key).ifEmpty { null }
    }

    override fun set(key: ConversationType, value: List<EntryData>): Deferred<Unit> = GlobalScope.async {
        access.save(key, value)
    }

}
