/*
 * Declares the per-conversation-type operations for the general and user-owned entry lists. These
 * are non-suspending cache reads, suspending loads and refreshes, and a suspending save that
 * replaces the user's list.
 */
package cn.talrira.emp.im.extension.extension

import com.zennotec.mobile.imsdk.core.model.ConversationType

interface IExtensionEntryRepository {
    fun getEntryListFromCache(conversationType: ConversationType): List<Entry>
    suspend fun getEntryListAsync(conversationType: ConversationType): List<Entry>
    suspend fun refreshEntryListAsync(conversationType: ConversationType): List<Entry>

    suspend fun getMyEntryListAsync(conversationType: ConversationType): List<Entry>

    fun getMyEntryListFromCache(conversationType: ConversationType): List<Entry>

    suspend fun refreshMyEntryListAsync(conversationType: ConversationType): List<Entry>

    suspend fun saveMyEntryListAsync(conversationType: ConversationType, dataList: List<Entry>)
}
