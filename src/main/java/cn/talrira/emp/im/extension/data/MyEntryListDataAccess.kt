/*
 * Reads and writes, for one conversation type, a list of EntryData stored as a JSON array string
 * in the user's MMKV store. Its key prefix differs from the full entry list's, so the two lists
 * are stored apart.
 */
package cn.talrira.emp.im.extension.data

import com.alibaba.fastjson.JSON
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject

class MyEntryListDataAccess @Inject constructor() {
    operator fun get(conversationType: ConversationType): List<EntryData> {
        val dao = MMKVUtil.getUserMMKV()
        val json = dao.getString("im_extension_my_entry_list_${conversationType.name}", "") ?: ""
        // A missing key or a stored empty array returns an empty list without calling the JSON
        // parser.
        if (json.isNotEmpty() && json != "[]") {
            return JSON.parseArray(json, EntryData::class.java)
        }
        return emptyList()
    }

    fun save(conversationType: ConversationType, value: List<EntryData>) {
        MMKVUtil.getUserMMKV()
            .saveString("im_extension_my_entry_list_${conversationType.name}", JSON.toJSONString(value))
    }
}
