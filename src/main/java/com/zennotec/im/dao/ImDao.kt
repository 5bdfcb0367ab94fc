/*
 * Wraps two backend HTTP calls from the inherited httpApi as CompletableFutures through
 * HttpCallback.apply. queryImToken runs after an earlier request: it stores the token the server
 * returns, starts the IM library service, and then completes with that earlier response instead of
 * its own. getAnalyzeData returns only the data of the analysis response.
 */
package com.zennotec.im.dao

import android.util.Log

import cn.talrira.emp.mvvm.base.BaseDao
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.util.ServiceUtils
import cn.talrira.emp.service.http.Response

import com.alibaba.fastjson.JSONObject

import java9.util.concurrent.CompletableFuture

import javax.inject.Inject

class ImDao @Inject constructor() : BaseDao() {

    companion object {
        private const val TAG = "ImDao"
    }

    /**
     * 查询im用户登录凭证
     * @param preResponse 在前置接口请求到的response
     * @return 最终给使用者的response
     */
    fun queryImToken(preResponse: Response<JSONObject>): CompletableFuture<Response<JSONObject>> {
        return HttpCallback.apply(httpApi.queryImToken())
            .thenCompose { response ->
                val imToken = response.data as String
                // The token is stored in the shared EmpInfoHelper instance before the IM service's
                // init is called.
                EmpInfoHelper.getInstance().imToken = imToken
                ServiceUtils.getImLibService()?.apply {
                    // An init failure is only logged, so the future still completes normally with
                    // preResponse.
                    try {
                        init()
                    } catch (e: Exception) {
                        Log.e(TAG, "init im error", e)
                    }
                } ?: Log.w(TAG, "imLibService is null")
                CompletableFuture.completedFuture(preResponse)
            }
    }

    //根据文件路径，返回服务器给的分析内容
    fun getAnalyzeData(decode: JSONObject): CompletableFuture<String> {
        return HttpCallback.apply(httpApi.analyzeFileUrl(decode))
            .thenCompose { response ->
                CompletableFuture.completedFuture(response.data)
            }
    }
}
