/*
 * Read-only Cache that fetches extension entries from ExtensionApi for a conversation type, keeps
 * the enabled ones and converts them to EntryData; writes are ignored.
 */
package cn.talrira.emp.im.extension.cache

import cn.talrira.emp.im.extension.api.ExtensionApi
import cn.talrira.emp.im.extension.api.IExtensionApi
import cn.talrira.emp.im.extension.data.EntryData
import com.zennotec.aphone.base.cache.Cache
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class EntryListNetworkCache @Inject constructor() :
    Cache<ConversationType, List<EntryData>> {

    private val api: IExtensionApi = ExtensionApi()

    override fun get(key: ConversationType): Deferred<List<EntryData>?> {
        return GlobalScope.async {
            // Only an exact "ENABLED" status passes, so null or differently cased values are
            // dropped.
            val value = api.query(key.toApiConversationType()).filter { it.status == "ENABLED" }
                .map { it.toDataEntry() }
            // A request error also yields an empty list here, so a failure and having no entries
            // both return null.
            if (value.isEmpty()) {
                null
            } else {
                value
            }
        }
    }

    // 网络数据不支持写入，直接完成
    override fun set(key: ConversationType, value: List<EntryData>): Deferred<Unit> {
        return GlobalScope.async { }
    }
}
