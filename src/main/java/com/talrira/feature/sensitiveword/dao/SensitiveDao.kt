/*
 * Requests sensitive words with the saved timestamp and mirrors the result into Realm and
 * SensitiveWord's static lists. Each array item is parsed with Gson. Then, on the UI thread, the
 * list is saved through SensitiveWordDaoUtils and the new timestamp is stored. Half a second later
 * the enabled SHIELD and REPLACE words are read back into the lists.
 */
package com.talrira.feature.sensitiveword.dao

import cn.talrira.emp.mvvm.base.BaseDao
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.http.Response
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWord
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWordBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionStage
import org.json.JSONException

class SensitiveDao : BaseDao() {

    /**
     * Fetches words since the stored timestamp, saves them, then refills the shared lists with
     * the enabled words; blocks until the request completes.
     */
    fun querySensitive() {
        val params = JSONObject()
        // The response timestamp is saved after each run, so the next request sends that value.
        params["timestamp"] = AppUtils.sensitiveTime
        HttpCallback.apply(httpApi.getSensitiveWord(params)).thenCompose { response: Response<JSONArray> ->
            val data = response.data as JSONArray?
            val timestamp = response.timestamp

            val list = ArrayList<SensitiveWordBean>()
            // Null data gives the range 0..<0, so the list stays empty and saveSensitiveWords
            // writes nothing.
            for (i in 0..<(data?.size ?: 0)) {
                // A malformed item is logged and skipped, and later items still parse.
                try {
                    list.add(
                        Gson().fromJson(
                            data!![i].toString(),
                            SensitiveWordBean::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
            try {
                ThreadUtils.runOnUiThread {
                    SensitiveWordDaoUtils.getInstance().saveSensitiveWords(list);
                    AppUtils.saveSensitiveTime(timestamp)
                    // saveSensitiveWords writes in an async transaction, so an immediate read
                    // might miss new rows; the 500 ms delay gives it time but does not wait for it
                    // to finish.
                    ThreadUtils.runOnUiThreadDelayed({
                        val presalList = SensitiveWordDaoUtils.getInstance()
                            .sHIELDSensitiveWord ?: listOf()

                        val replaceSensitiveWord =
                            SensitiveWordDaoUtils.getInstance().rEPLACESensitiveWord
                                ?: listOf()
                        // These lists are cleared and refilled here, so each run holds
                        // every enabled word once.
                        run {
                            val sensitiveLoseList = SensitiveWord.sensitive_SHIELD_list as MutableList<Any?>
                            sensitiveLoseList.clear()
                            sensitiveLoseList.addAll(presalList.map { it.toSensitiveWordInfo() })
                        }
                        run {
                            val sensitiveReplaceList = SensitiveWord.sensitive_REPLACE_list as MutableList<Any?>
                            sensitiveReplaceList.clear()
                            sensitiveReplaceList.addAll(replaceSensitiveWord.map { it.toSensitiveWordInfo() })
                        }
                    }, 500)
                }
            } catch (e: Exception) {
            }

            // Completes with the unchanged response, so get() returns once the UI work is posted,
            // not when it has run.
            CompletableFuture.completedFuture(response)
        }.get()
    }


    companion object {
        private const val TAG = "SensitiveDao"
    }
}
