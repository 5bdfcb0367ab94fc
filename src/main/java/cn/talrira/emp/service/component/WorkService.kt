/*
 * Work home page operations: a stored page id, a refresh trigger, and a detail query whose future
 * completes with the whole Response envelope, which callers check before reading data.
 */
package cn.talrira.emp.service.component

import cn.talrira.emp.service.http.Response

import com.alibaba.fastjson.JSONObject

import java9.util.concurrent.CompletableFuture

interface WorkService {
    fun loadHomePageId(): String?

    fun refreshHomePage()

    fun queryHomepageDetail(id: String): CompletableFuture<Response<JSONObject>>

    fun startWorkManageAty(groupId: String, customStyle: String)
}
