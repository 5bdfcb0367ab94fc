/*
 * Suspend contract for loading chat-extension entries and reading or saving the user's chosen
 * extension IDs.
 */
package cn.talrira.emp.im.extension.api

interface IExtensionApi {

    suspend fun query(conversationType: String?): List<EntryNet>

    suspend fun getMyChatExtendList(conversationType: String?): List<String>

    suspend fun updateMyChatExtendList(conversationType: String?, extendIds: String?)

}
