/*
 * Builds an entry-ID-to-badge-count map by fetching all badges in one request, then querying each
 * subclass-chosen entry one at a time. Failures are logged and skipped, so the map may be partial,
 * while coroutine cancellation is rethrown.
 */
package cn.talrira.emp.work.model

import android.util.Log
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.service.http.CoroutineHttpApi
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.util.concurrent.CancellationException
import net.cytenia.emp.work.base.api.ensureSuccess

abstract class WorkModel2(dataRepository: IDataRepository) : BaseModel(dataRepository) {

    /**
     * Created on first use from the shared Retrofit manager.
     */
    protected val httpApi2: CoroutineHttpApi by lazy { RetrofitManager.getInstance().coroutineHttpApi() }

    abstract fun getBadgeEntryObjects(allAppsArray: JSONArray): List<JSONObject>

    suspend fun requestAllEntrysBadge(apps: JSONArray): Map<String, Int> {
        val serviceEntityObjects = getBadgeEntryObjects(apps)
        val badgeMap = hashMapOf<String, Int>()
        try {
            val response = httpApi2.getWorkBadgeAll()
            val result = response.ensureSuccess()
            // A null data field counts as an empty array, giving no bulk entries.
            val jsonArray = (result.data as JSONArray?) ?: JSONArray()
            for (i in 0 until jsonArray.size) {
                val jsonObject = jsonArray.getJSONObject(i)
                val entryId = jsonObject.getString("entryId")
                // Items without an entryId are skipped; getIntValue yields 0 when num is missing.
                entryId?.let {
                    badgeMap[it] = jsonObject.getIntValue("num")
                }
            }
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine stops; other failures only drop
            // the bulk results.
            if (e is CancellationException) {
                throw e
            }
            Log.e(TAG, "requestAllEntrysBadge: ", e)
        }

        // Runs after the bulk request, so per-entry values overwrite bulk counts for the same
        // entryId; one entry failing does not stop the rest.
        for (serviceEntityObject in serviceEntityObjects) {
            try {
                val jsonObject = JSONObject().also {
                    it["entryId"] = serviceEntityObject.getString("entryId")
                }
                val response = httpApi2.getBadgeByEntryId(jsonObject)
                val result = response.ensureSuccess()
                val sub = (result.data as JSONObject?) ?: JSONObject()
                val entryId = sub.getString("entryId")
                entryId?.let {
                    badgeMap[it] = sub.getIntValue("num")
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                Log.e(TAG, "requestAllEntrysBadge: ", e)
            }
        }
        return badgeMap
    }

    companion object {
        private const val TAG = "WorkModel"
    }
}
