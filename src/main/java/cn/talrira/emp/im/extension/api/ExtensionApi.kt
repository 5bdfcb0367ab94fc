/*
 * Wraps three chat-extension HTTP calls as suspend functions. Each public method puts
 * conversationType (and extendIds for updates) into a JSONObject and passes it to a same-named
 * overload. That overload bridges the HttpCallback result into a coroutine with suspendCoroutine.
 * Failures are never thrown; they come back as an empty list or false.
 */
package cn.talrira.emp.im.extension.api

import cn.talrira.emp.mvvm.base.BaseDao
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import com.alibaba.fastjson.JSONObject
import java.io.Serializable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ExtensionApi @Inject constructor() : BaseDao(), IExtensionApi {

    class QueryData : Serializable {
        var appChatExtendEntryNets: List<EntryNet> = emptyList()
    }

    class MyChatExtendListData : Serializable {
        // 扩展ID列表，以逗号分隔
        var extendIds: String? = null
    }


    /**
     * 查询App扩展入口列表
     */
    override suspend fun query(conversationType: String?): List<EntryNet> {
        val params = JSONObject()
        params.put("conversationType", conversationType)
        // Resolves to the private JSONObject overload, not back to this method.
        return query(params)
    }

    private suspend fun query(params: JSONObject): List<EntryNet> {
        return suspendCoroutine { cont ->
            HttpCallback.of(httpApi.getChatExtendList(params)).onComplete(object :
                IHttpCallback<JSONObject> {
                override fun onSuccess(data: JSONObject?, timestamp: Long) {

                    // Both arrays come from the same response; a missing one adds nothing.
                    val jsonArray: List<EntryNet>? =
                        data?.getJSONArray("appChatExtendEntrys")?.toJavaList(EntryNet::class.java)

                    //快捷消息入口
                    val ownChatExtendEntry: List<EntryNet>? =
                        data?.getJSONArray("msgQuicklyEntries")?.toJavaList(EntryNet::class.java)

                    // Order is kept: extension entries first, then quick-message entries, so 2 and
                    // 1 give a 3-item list.
                    val entries = arrayListOf<EntryNet>()
                    jsonArray?.let { entries.addAll(it) }

                    ownChatExtendEntry?.let { entries.addAll(it) }
                    cont.resume(entries)
                }

                override fun onError(code: Int, msg: String) {
                    // An error resumes with an empty list, so callers cannot tell a failed request
                    // from having no entries.
                    cont.resume(emptyList())
                }
            })
        }
    }

    /**
     * 获取我的ChatExtendId列表
     */
    override suspend fun getMyChatExtendList(conversationType: String?): List<String> {
        val params = JSONObject()
        params.put("conversationType", conversationType)
        return getMyChatExtendIdList(params)
    }

    suspend fun getMyChatExtendIdList(params: JSONObject): List<String> {
        return suspendCoroutine { cont ->
            HttpCallback.of(httpApi.getMyChatExtendList(params))
                .onComplete(object :
                    IHttpCallback<JSONObject> {
                    override fun onSuccess(data: JSONObject?, timestamp: Long) {
                        // A missing field becomes "", and splitting it gives a one-element list
                        // holding an empty string, not an empty list; "a,b" gives [a, b] with no
                        // trimming.
                        val ids = data?.getString("extendIds") ?: ""
                        cont.resume(ids.split(","))
                    }

                    override fun onError(code: Int, msg: String) {
                        // On error the list is truly empty, unlike the missing-field case above.
                        cont.resume(emptyList())
                    }
                })
        }
    }


    /**
     * 更新我的ChatExtendId列表
     */
    override suspend fun updateMyChatExtendList(conversationType: String?, extendIds: String?) {
        val params = JSONObject()
        params.put("conversationType", conversationType)
        params.put("extendIds", extendIds)
        // The overload's Boolean success flag is dropped, so callers of the interface method see
        // no failure.
        updateMyChatExtendList(params)
    }

    suspend fun updateMyChatExtendList(params: JSONObject): Boolean {
        return suspendCoroutine { cont ->
            HttpCallback.of(httpApi.updateMyChatExtendList(params))
                .onComplete(object :
                    IHttpCallback<JSONObject> {
                    override fun onSuccess(data: JSONObject?, timestamp: Long) {
                        // Any success callback counts as updated; the response body is not
                        // checked.
                        cont.resume(true)
                    }

                    override fun onError(code: Int, msg: String) {
                        cont.resume(false)
                    }
                })
        }
    }
}
