/*
 * Disk-backed Cache of extension entries keyed by conversation type. get and set each launch a
 * GlobalScope coroutine that delegates to EntryListDataAccess, and the returned Deferred must be
 * awaited for the result.
 */
package cn.talrira.emp.im.extension.cache

import cn.talrira.emp.im.extension.data.EntryData
import cn.talrira.emp.im.extension.data.EntryListDataAccess
import com.zennotec.aphone.base.cache.Cache
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class EntryListDiskCache @Inject constructor() :
    Cache<ConversationType, List<EntryData>> {

    private val access = EntryListDataAccess()

    override fun get(key: ConversationType): Deferred<List<EntryData>?> {
        return GlobalScope.async {
            val value = access.get(key)
            // An empty stored list is reported as null, so the caller treats it as a cache miss.
            if (value.isEmpty()) {
                null
            } else {
                value
            }
        }
    }

    override fun set(key: ConversationType, value: List<EntryData>): Deferred<Unit> {
        return GlobalScope.async {
            access.save(key, value)
        }
    }
}
