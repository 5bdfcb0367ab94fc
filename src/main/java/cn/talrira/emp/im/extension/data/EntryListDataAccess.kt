/*
 * Reads and writes, for one conversation type, a list of EntryData kept as a JSON array string in
 * the user's MMKV store. The store key includes the type's name, so each type has its own separate
 * list.
 */
package cn.talrira.emp.im.extension.data

import com.alibaba.fastjson.JSON
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject

class EntryListDataAccess @Inject constructor() {
    operator fun get(conversationType: ConversationType): List<EntryData> {
        val dao = MMKVUtil.getUserMMKV()
        val json = dao.getString("im_extension_all_entry_list_${conversationType.name}", "") ?: ""
        // A missing key or a stored empty array returns an empty list without calling the JSON
        // parser.
        if (json.isNotEmpty() && json != "[]") {
            return JSON.parseArray(json, EntryData::class.java)
        }
        return emptyList()
    }

    fun save(conversationType: ConversationType, value: List<EntryData>) {
        MMKVUtil.getUserMMKV()
            .saveString("im_extension_all_entry_list_${conversationType.name}", JSON.toJSONString(value))
    }
}
