/*
 * Implements the work service by delegating homepage lookups to AppDao and by broadcasting UI
 * events on LiveEventBus. Opening the work management screen parses the custom style, starts the
 * activity through the router, and posts the parsed style. It then queries the app store and
 * categories asynchronously, posting the pair of arrays on success or showing a toast on failure.
 */
package cn.talrira.emp.work.service

import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.callback.AsyncCallback
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.component.WorkService
import cn.talrira.emp.service.http.Response
import cn.talrira.emp.service.router.RouterApi
import cn.talrira.emp.work.dao.AppDao

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaojinzi.component.impl.Router

import android.util.Pair

import java9.util.concurrent.CompletableFuture

class WorkServiceImpl : BaseService(), WorkService {

    private val appDao = AppDao()

    override fun loadHomePageId() = appDao.loadHomePageId()

    override fun refreshHomePage() {
        LiveEventBus.get("refreshHomePage", String::class.java).post("")
    }

    override fun queryHomepageDetail(id: String): CompletableFuture<Response<JSONObject>> = appDao.queryHomepageDetail(id)

    override fun startWorkManageAty(groupId: String, customStyle: String) {
        // Parsing happens before navigation, so malformed style JSON throws before the activity is
        // started.
        val json = JSONObject.parseObject(customStyle)
        Router
            .withApi(RouterApi::class.java)
            .startWorkManageActivity(getActivity(), groupId)
        LiveEventBus.get("KEY_CUSTOM_STYLE_INIT", JSONObject::class.java)
            .post(json)
        // The store query starts only after the style event is posted; its result arrives later
        // under its own key.
        AsyncCallback
            .of(appDao.queryAppStoreAndCategories())
            .onComplete(object : IConsumerWithHttpError<Pair<JSONArray, JSONArray>> {
                override fun onSuccess(data: Pair<JSONArray, JSONArray>) {
                    LiveEventBus.get("KEY_APPS_MANAGE_INIT", Pair::class.java)
                        .post(data)
                }

                override fun onError(code: Int, msg: String) {
                    // Shows the code and message joined by a colon, e.g. 404 and Not Found give
                    // 404:Not Found.
                    ToastUtils.showShort("${code}:${msg}")
                }

            })
    }
}
