/*
 * Implements ImCardMsgService by resolving card-message JSON into card data, rendered views,
 * forwarding flags and templates, with CardMsgDao doing the lookups and template building. Card
 * JSON comes in three shapes: it carries "elements" and is used as is, it carries "code" (plus
 * optional "version" and "params") and is built from that template, or neither is present and the
 * template info is looked up by cardId and senderUserId. The asynchronous methods run on
 * GlobalScope, block on the DAO futures with get(), and post their results to the UI thread. Most
 * methods create a new CardMsgDao; getCardTemplateWithCache and buildTemplate use the injected
 * cardMsgDao instead.
 */
package com.zennotec.emp.cardmsg.service

import android.view.View
import android.view.ViewGroup

import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.ImCardMsgService
import cn.talrira.feature.jsonrender.JsonRender

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.emp.cardmsg.dao.CardMsgDao

import java9.util.concurrent.CompletableFuture

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException

class ImCardMsgServiceImpl : BaseService(), ImCardMsgService {

    /**
     * Used only by getCardTemplateWithCache and buildTemplate; while it is null, both complete
     * their futures with null.
     */
    @JvmField
    @Inject
    var cardMsgDao: CardMsgDao? = null

    /**
     * Copies by serialising to text and parsing again, so nested org.json values become fastjson
     * objects.
     */
    fun toFJson(aJson: org.json.JSONObject): JSONObject {
        return JSON.parseObject(aJson.toString())
    }

    /**
     * A null input gives null; text that org.json cannot parse throws JSONException.
     */
    @Throws(JSONException::class)
    fun toAJson(fJson: JSONObject?): org.json.JSONObject? {
        return fJson?.let { org.json.JSONObject(it.toJSONString()) }
    }


    /**
     * Posts the card callback through a new CardMsgDao and forwards the outcome to consumer; on
     * error the code is dropped and only msg is wrapped in a Throwable.
     */
    override fun doCardCallback(
        cardId: String?,
        valueJsonStr: String?,
        consumer: IConsumerWithError<JSONObject>?
    ) {
        // Input that parses to null is replaced by an empty params object.
        val params = JSON.parseObject(valueJsonStr) ?: JSONObject()
        CardMsgDao().doCardCallback(cardId, params)
            .onComplete(object : IHttpCallback<JSONObject?> {
                override fun onSuccess(data: JSONObject?, timestamp: Long) {
                    consumer?.onSuccess(data)
                }

                override fun onError(code: Int, msg: String) {
                    consumer?.onError(Throwable(msg))
                }
            })
    }

    /**
     * Resolves the card data without rendering it; for "elements" cards the whole message JSON is
     * returned, unlike getCardViewFromJson, which passes on only the elements object.
     */
    override fun getCardDataFromJson(
        cardId: String,
        jsonString: String,
        consumer: IConsumerWithError<JSONObject?>?
    ) {
        // Runs off the calling thread because each DAO future is awaited with the blocking get().
        GlobalScope.launch {
            try {
                val json = org.json.JSONObject(jsonString)
                var result: org.json.JSONObject? = org.json.JSONObject("{}")
                val dao = CardMsgDao()
                if (json.has("elements")) {
                    result = json
                } else if (json.has("code")) {
                    val templateCode = json.optString("code")
                    val templateVersion = json.optString("version")
                    var templateParam = json.optJSONObject("params")
                    // params may arrive as embedded JSON text, for example "params":"{\"a\":1}",
                    // which is parsed into an object here.
                    if (templateParam == null && json.opt("params") is String) {
                        templateParam = org.json.JSONObject(json.optString("params"))
                    }
                    if (templateParam == null) {
                        templateParam = org.json.JSONObject()
                    }
                    // The sender id always goes into the template params, as "" when the message
                    // has none.
                    templateParam.put("senderUserId", json.optString("senderUserId", ""))
                    result = dao.getCardData(templateCode, templateVersion, toFJson(templateParam))
                        .get()
                } else {
                    val senderUserId = json.optString("senderUserId", "")
                    // When the lookup yields null, the empty substitute makes code, version and
                    // params null, so the put below is skipped and the DAO receives nulls.
                    var templateInfo = dao.getCardTemplateParams(cardId, senderUserId).get()
                    if (templateInfo == null) {
                        templateInfo = JSONObject()
                    }
                    val templateCode = templateInfo.getString("code")
                    val templateVersion = templateInfo.getString("version")
                    val templateParam = templateInfo.getJSONObject("params")
                    templateParam?.put("senderUserId", senderUserId)
                    result = dao.getCardData(templateCode, templateVersion, templateParam).get()
                }
                // Both success and error are delivered on the UI thread.
                ThreadUtils.runOnUiThread {
                    consumer?.onSuccess(if (result == null) null else toFJson(result))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ThreadUtils.runOnUiThread {
                    consumer?.onError(Throwable(e.message))
                }
            }
        }
    }


    /**
     * Resolves the card JSON the same way as getCardDataFromJson, then renders it with JsonRender
     * and returns the view.
     */
    override fun getCardViewFromJson(
        cardId: String?,
        jsonString: String?,
        buttonClickListener: ImCardMsgService.OnButtonClickListener?,
        consumer: IConsumerWithError<View?>?
    ) {

        GlobalScope.launch {
            try {
                val json = org.json.JSONObject(jsonString)
                var result: org.json.JSONObject? = org.json.JSONObject("{}")
                val dao = CardMsgDao()
                if (json.has("elements")) {
                    // If "elements" is not an object, result becomes null and the check below
                    // sends the call to onError.
                    result = json.optJSONObject("elements")
                } else if (json.has("code")) {
                    val templateCode = json.optString("code")
                    val templateVersion = json.optString("version")
                    var templateParam = json.optJSONObject("params")
                    if (templateParam == null && json.opt("params") is String) {
                        templateParam = org.json.JSONObject(json.optString("params"))
                    }
                    if (templateParam == null) {
                        templateParam = org.json.JSONObject()
                    }
                    templateParam.put("senderUserId", json.optString("senderUserId", ""))
                    result = toAJson(
                        dao.getAndBuildTemplate(
                            templateCode,
                            templateVersion,
                            toFJson(templateParam)
                        ).get()
                    )
                } else {
                    val senderUserId = json.optString("senderUserId", "")
                    var templateInfo = dao.getCardTemplateParams(cardId, senderUserId).get()
                    if (templateInfo == null) {
                        templateInfo = JSONObject()
                    }
                    val templateCode = templateInfo.getString("code")
                    val templateVersion = templateInfo.getString("version")
                    val templateParam = templateInfo.getJSONObject("params")
                    templateParam?.put("senderUserId", senderUserId)
                    result = toAJson(
                        dao.getAndBuildTemplate(
                            templateCode,
                            templateVersion,
                            templateParam
                        ).get()
                    )
                }
               // A null result from any branch throws here and is reported through the catch
               // block.
               val card = result!!
               // The view is built and handed to consumer on the UI thread.
               ThreadUtils.runOnUiThread {
                   val render = JsonRender()
                   val view = render.render(activity, card,
                       object : JsonRender.OnButtonClickListener {
                           override fun onButtonClick(
                               jsonObject: org.json.JSONObject,
                               onRequestFinish: JsonRender.OnRequestFinish
                           ) {
                               // Without a listener, button clicks are ignored and onRequestFinish
                               // is never called.
                               if (buttonClickListener != null) {
                                   buttonClickListener.onButtonClick(jsonObject, object : ImCardMsgService.OnRequestFinish{
                                       override fun onFinish(isSuccess: Boolean?) {
                                           onRequestFinish.onFinish(isSuccess!!)
                                       }
                                   })
                               }
                           }
                       })
                   // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the parent's
                   // width and wraps its height.
                   view.setLayoutParams(ViewGroup.MarginLayoutParams(-1, -2))
                   consumer?.onSuccess(view);
               }
            } catch (e: Exception) {
                e.printStackTrace()
                ThreadUtils.runOnUiThread {
                     consumer?.onError(Throwable(e.message))
                }
            }
        }
    }

    /**
     * Runs synchronously and blocks the caller on DAO futures. Empty cardId or null JSON gives
     * false, "elements" cards give true, and a "code" without "version" gives false.
     */
    override fun canForward(cardId: String?, jsonString: String?): Boolean {
        if (StringUtils.isEmpty(cardId) || jsonString == null) {
            return false
        }
        val dao = CardMsgDao()
        var templateCode = ""
        var templateVersion = ""
        val json = org.json.JSONObject(jsonString)
        var cardTemplateParam: JSONObject? = null
        if (json.has("elements")) {
            return true
        } else if (StringUtils.isEmpty(jsonString) || !json.has(
                "code"
            )
        ) {
            // Covers messages without "code": code, version and params come from the stored
            // template info.
            try {
                var templateParam = ""
                if (json.has("senderUserId")) {
                    templateParam = json.optString("senderUserId")
                }
                var templateInfo = dao.getCardTemplateParams(cardId, templateParam).get()
                if (templateInfo == null) {
                    templateInfo = JSONObject()
                }
                templateCode = templateInfo.getString("code") ?: ""
                templateVersion = templateInfo.getString("version") ?: ""
                cardTemplateParam = templateInfo.getJSONObject("params")
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed lookup means the card is not forwardable.
                return false
            }
        } else if (json.has("code") && json.has("version")) {
            templateCode = json.getString("code")
            templateVersion = json.getString("version")
            // When "params" is missing, optString gives "", which fastjson parses to null, so the
            // build uses an empty object.
            cardTemplateParam = JSON.parseObject(json.optString("params"))
        } else {
            return false
        }

        // Params come from the template lookup or from the message. Missing params build with an
        // empty object.
        val templateParam = cardTemplateParam ?: JSONObject()
        // Read from the built card: no "config" means forwardable, while a "config" without
        // "enableForward" leaves null, which returns false.
        var canForward: Boolean? = false
        try {
            val template = dao.getCardTemplateWithCache(templateCode, templateVersion)
            val `object` = dao.buildTemplate(template!!, templateParam).getJSONObject("card")
            if (`object`.containsKey("config")) {
                canForward = `object`?.getJSONObject("config")?.getBoolean("enableForward")
            } else {
                canForward = true
            }
        } catch (e: Exception) {
        }
        return canForward ?: false
    }

    /**
     * Mirrors canForward, but returns false for empty JSON and for "elements" cards, and template
     * build errors are not caught here.
     */
    override fun canSmartForward(cardId: String?, jsonString: String?): Boolean {
        if (StringUtils.isEmpty(cardId) || StringUtils.isEmpty(jsonString)) {
            return false
        }
        val dao = CardMsgDao()
        var templateCode = ""
        var templateVersion = ""
        val json = org.json.JSONObject(jsonString)
        var cardTemplateParam: JSONObject? = null
        if (json.has("elements")) {
            return false
        } else if (StringUtils.isEmpty(jsonString) || !json.has(
                "code"
            )
        ) {
            try {
                var templateParam = ""
                if (json.has("senderUserId")) {
                    templateParam = json.optString("senderUserId")
                }
                var templateInfo = dao.getCardTemplateParams(cardId, templateParam).get()
                if (templateInfo == null) {
                    templateInfo = JSONObject()
                }
                templateCode = templateInfo.getString("code") ?: ""
                templateVersion = templateInfo.getString("version") ?: ""
                cardTemplateParam = templateInfo.getJSONObject("params")
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else if (json.has("code") && json.has("version")) {
            templateCode = json.getString("code")
            templateVersion = json.getString("version")
            cardTemplateParam = JSON.parseObject(json.optString("params"))
        } else {
            return false
        }
        val templateParam = cardTemplateParam ?: JSONObject()
        val template = dao.getCardTemplateWithCache(templateCode, templateVersion)
        val `object` = dao.buildTemplate(template!!, templateParam).getJSONObject("card")
        // No "card", no "config" or no "smartForward" all give null, which returns false.
        val smartForward = `object`?.getJSONObject("config")?.getBoolean("smartForward")
        return smartForward ?: false
    }

    /**
     * Fetches the template remotely only when the useImCardBuildLocal flag is off and params carry
     * isOldTemplate true. Otherwise it returns a local wrapper without using cardId.
     */
    override fun getTemplate(
        templateCode: String,
        templateParam: JSONObject,
        cardId: String
    ): CompletableFuture<String> {
        // getBoolean returns null when isOldTemplate is absent, so the comparison with true falls
        // through to the local branch.
        if (!BuildConfigUtil.getBoolean(
                "useImCardBuildLocal",
                false
            ) && templateParam.getBoolean("isOldTemplate") == true
        ) {
            return HttpCallback.to(CardMsgDao().getTemplate(templateCode, templateParam, cardId))
        } else {
            // The result is {"content":{"card":{"code":templateCode,"params":templateParam}}} as
            // JSON text, in an already completed future.
            val template = JSONObject()
            val card = JSONObject()
            val cardParams = JSONObject()
            cardParams.put("code", templateCode)
            cardParams.put("params", templateParam)
            card.put("card", cardParams)
            template.put("content", card)
            return CompletableFuture.completedFuture(template.toJSONString())
        }
    }

    override fun getCardTemplateWithCache(
        templateCode: String?,
        version: String?
    ): CompletableFuture<JSONObject?> {
        // The lookup is synchronous; the future is already complete when returned.
        return CompletableFuture.completedFuture(
            cardMsgDao?.getCardTemplateWithCache(
                templateCode,
                version
            )
        )
    }

    /**
     * Runs on the caller's thread and reports every failure with code 1400.
     */
    override fun getCardParams(jsonObject: JSONObject?, consumer: IConsumerWithHttpError<JSONObject?>?) {
        try {
            val dao = CardMsgDao()
            // Reads the keys "cardId" and "senderId". A null jsonObject throws here and ends in
            // the catch block.
            val obj: JSONObject? = dao.getCardTemplateParams(jsonObject!!.getString("cardId"), jsonObject.getString("senderId"))?.get()
            if (obj != null) {
                consumer?.onSuccess(obj)
            } else {
                consumer?.onError(1400, "获取卡片参数失败")
            }
        } catch (e: Exception) {
            // An exception without a message reports the generic failure text.
            val message = e.message
            consumer?.onError(1400, message ?: "获取卡片参数失败")
        }
    }


     /**
      * The future completes immediately; null template or params throw only when cardMsgDao is
      * set, otherwise the result is null.
      */
     override fun buildTemplate(
        template: JSONObject?,
        params: JSONObject?
    ): CompletableFuture<JSONObject?> {
        return CompletableFuture.completedFuture(cardMsgDao?.let { it.buildTemplate(template!!, params!!) })
    }
}
