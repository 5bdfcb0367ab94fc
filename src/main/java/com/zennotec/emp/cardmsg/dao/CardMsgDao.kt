/*
 * Builds card-message content from server templates and sends card requests through httpApi.
 * getCardTemplate fetches templates, and getCardTemplateWithCache caches them in MMKV; on a cache
 * miss that method blocks on the network. buildTemplate fills "<key>" placeholders from caller
 * parameters. Before that, buildTemplateParams adds values computed by a small boolean script
 * language, which parseParamsScript, scriptCalculate and calculateList evaluate against the
 * current group and sender state. getAndBuildTemplate and getCardData return the filled card, or
 * part of it, as an already-completed future, while the fixed-code methods only post a template
 * code and parameters to buildCard.
 */
package com.zennotec.emp.cardmsg.dao

import cn.talrira.emp.mvvm.base.BaseDao
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.http.Response
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.emp.im.base.util.BaseDataUtil
import java9.util.concurrent.CompletableFuture

/**
 * 卡片消息接口
 */

class CardMsgDao : BaseDao() {

    // 获取默认会议卡片模板
    fun getMeetingTemplate(
        meetingName: String?,
        meetingId: String?,
        meetingStatus: String?
    ): java9.util.concurrent.CompletableFuture<Response<String>> {
        // The caller's status, id and name are passed through unchanged next to the fixed card id
        // and link, and the server builds the card from them.
        val templateParam = JSONObject()
        templateParam["card_id"] = "001"
        templateParam["card_link"] = "http://meeting.example"
        templateParam["meeting_status"] = meetingStatus
        templateParam["meeting_id"] = meetingId
        templateParam["meeting_name"] = meetingName
        val params = JSONObject()
        params["templateCode"] = "default_meeting"
        params["cardId"] = "001"
        params["templateParam"] = templateParam
        return httpApi.buildCard(params)
    }

    fun getTemplate(
        templateCode: String?,
        templateParam: JSONObject?,
        cardId: String?
    ): CompletableFuture<Response<String>> {
        // General form of the fixed-template builders: the caller chooses the template code, card
        // id and parameters, and these are posted to buildCard unchanged.
        val params = JSONObject()
        params["templateCode"] = templateCode
        params["cardId"] = cardId
        params["templateParam"] = templateParam
        return httpApi.buildCard(params)
    }

    /**
     * 获取并构建卡片模板
     */
    fun getAndBuildTemplate(
        templateCode: String?,
        templateVersion: String?,
        templateParam: JSONObject?
    ): CompletableFuture<JSONObject?> {
        // All work runs synchronously on the calling thread, and the cache lookup may block on a
        // network fetch, so the returned future is already complete.
        val template = getCardTemplateWithCache(templateCode, templateVersion)
        var elements: JSONObject? = null
        // With null or empty parameters nothing is built and the future holds null.
        if (templateParam != null && !templateParam.isEmpty()) {
            if (template!!.containsKey("card")) {
                val card = buildTemplate(template.getJSONObject("card"), templateParam)
                var text: JSONObject? = null
                // The first layout looked for is content.card.elements inside the built card; the
                // top-level "elements" handling below is used only when that path yields nothing.
                if(card.getJSONObject("content")!=null){
                    text = card.getJSONObject("content")!!.getJSONObject("card")
                    if (text != null) {
                        elements = text.getJSONObject("elements")
                    }
                }                // 兼容卡片模板
                if (elements == null) {
                    if (card.containsKey("elements")) {
                        if (card["elements"] is JSONObject) {
                            elements = card.getJSONObject("elements")
                        } else if (card["elements"] is JSONArray) {
                            val items = JSON.parseObject("{}")
                            items["tag"] = "div"
                            val style = JSONObject()
                            style["border-radius"] = 4
                            style["border-color"] = "#E1E1E3"
                            style["border-width"] = 1
                            style["border-style"] = "solid"
                            items["style"] = style
                            items["children"] = card.getJSONArray("elements")
                            elements = items
                        }
                    }

                }
            }
        }
        return java9.util.concurrent.CompletableFuture.completedFuture(elements)
    }

    /**
     * 获取缓存中卡片模板
     */
    fun getCardTemplateWithCache(templateCode: String?, templateVersion: String?): JSONObject? {
        // The cache key is "code_version" when a version is given and the bare code otherwise; for
        // example, code "A" with version "2" gives "A_2". The code must be non-null when the
        // version is empty.
        val templateKey = if (!StringUtils.isEmpty(templateVersion)) {
            "${templateCode}_${templateVersion}"
        } else templateCode!!
        var template = MMKVUtil.getDefault().getJSONObject(templateKey)
        // Cached entries that lack templateCode or templateVersion count as misses and are fetched
        // again.
        if (template == null || template.isEmpty() || !template.containsKey("templateCode") || !template.containsKey(
                "templateVersion"
            )
        ) {
            // get() waits for the server response, so on a miss the caller blocks on the network.
            template = getCardTemplate(templateCode, templateVersion).get()
            // The server entry may name its fields code/version or templateCode/templateVersion;
            // either pair is accepted, and an empty string is used when neither is present.
            val remoteCode = template?.getString("code") ?: template?.getString("templateCode") ?: ""
            val remoteVersion = template?.getString("version") ?: template?.getString("templateVersion") ?: ""
            val remoteKey = "${remoteCode}_${remoteVersion}"
            // The template is stored under both "code_version" and the bare code, so later lookups
            // with or without a version both hit; the bare-code entry holds whichever version was
            // fetched last.
            MMKVUtil.getDefault().saveJSONObject(remoteKey, template!!)
            MMKVUtil.getDefault().saveJSONObject(remoteCode, template)
        }
        return template

    }
    /**
     * Requests the parameters stored for a card and its sender, and adapts the response into a
     * future through HttpCallback.to.
     */
    fun getCardTemplateParams(cardId: String?, senderUserId: String?): java9.util.concurrent.CompletableFuture<JSONObject> {
        val params = JSONObject()
        params["cardId"] = cardId
        params["senderUserId"] = senderUserId
        return HttpCallback.to(httpApi.getCardTemplateParams(params))
    }

    fun doCardCallback(cardId: String?, value: JSONObject?): HttpCallback<JSONObject> {
        // Posts value as-is as the callback request body and returns the HttpCallback that wraps
        // the call.
        return HttpCallback.of(httpApi.cardCallback(value))
    }
    /**
     * 获取卡片模板
     */
    fun getCardTemplate(
        templateCode: String?,
        templateVersion: String?
    ): java9.util.concurrent.CompletableFuture<JSONObject?> {
        val templateParams = JSONObject()
        templateParams["templateCode"] = templateCode
        // templateVersion is sent only when it is non-empty; otherwise the request carries only
        // the code.
        if (!StringUtils.isEmpty(templateVersion)) {
            templateParams["templateVersion"] = templateVersion ?: ""
        }
        return HttpCallback.to(httpApi.getCardTemplate(templateParams))

    }

    /**
     * 构建卡片模板
     */
    fun buildTemplate(cardTemplate: JSONObject, templateParam: JSONObject): JSONObject {
        val hsTemplate = cardTemplate.toString()
        // buildTemplateParams writes script results into templateParam itself, so the placeholder
        // lookup below sees both the caller's values and the computed ones.
        val newTemplateParams = buildTemplateParams(cardTemplate, templateParam)
        // Each "<key>" placeholder takes that key's value from templateParam, and unknown keys
        // become empty. For example, "<name>" with name "A" gives "A". The replacement runs on the
        // serialized text, so quotes and backslashes in values are escaped before re-parsing.
        val constData = hsTemplate.replace(Regex("<.*?>")) {
            val key = it.value.substring(1, it.value.length - 1)
            if (newTemplateParams.keys.contains(key)) templateParam.getString(key)
                ?.replace("\\", "\\\\")?.replace("\"", "\\\"").toString()
            else ""
        }
        // The filled text is parsed into a new object, and cardTemplate itself is left untouched.
        return JSON.parseObject(constData)
    }

    /**
     * 解析模板脚本，动态生成素材参数
     */
    fun buildTemplateParams(cardTemplate: JSONObject, templateParam: JSONObject): JSONObject {
        // Without paramsScripts, the caller's parameters are used unchanged.
        if (!cardTemplate.containsKey("paramsScripts")) return templateParam
        val paramsScripts = cardTemplate.getJSONObject("paramsScripts")
        val keys = paramsScripts.keys
        // Each paramsScripts entry maps a parameter name to a script. Its result overwrites any
        // caller value of the same name, because templateParam is mutated in place and then
        // returned.
        keys.forEach {
            val script = paramsScripts.getString(it)
            templateParam[it] = parseParamsScript(script, templateParam)
        }
        return templateParam
    }

    /**
     * A script is a condition, optionally followed by "? a : b", split at the first "?" and then
     * at the first ":". For example, "$IS_GROUP ? 'yes' : 'no'" gives "yes" in a group and "no"
     * otherwise. With no "?" the Boolean itself is returned, and a "?" without ":" yields an empty
     * string.
     */
    private fun parseParamsScript(script: String, templateParam: JSONObject): Any {
        var sc = script
        var exp = ""
        if (script.contains("?")) {
            sc = script.substring(0, script.indexOf("?"))
            exp = script.substring(script.indexOf("?") + 1)
        }
        val result = scriptCalculate(sc, 0, templateParam)
        val value = result.getBooleanValue("value")
        if (exp.isEmpty()) return value
        if (exp.contains(":")) {
            // Quotes of either kind are stripped rather than parsed, so branch texts cannot
            // contain them.
            return if (value) exp.substring(0, exp.indexOf(":")).replace("\"", "").replace("'", "")
                .trim() else exp.substring(exp.indexOf(":") + 1).replace("\"", "").replace(
                "'",
                ""
            ).trim()
        }
        return ""
    }

    fun getNextSpecialSignIndex(exp: String): Int {
        // Returns the earliest of "||", "&&", "(" or ")", or else the length. For example,
        // "$IS_GROUP&&$X" gives 9.
        var retIndex = exp.length
        if (exp.contains("||")) {
            retIndex = exp.indexOf("||")
        }
        if (exp.contains("&&")) {
            val index = exp.indexOf("&&")
            if (retIndex > index) retIndex = index
        }
        if (exp.contains("(")) {
            val index = exp.indexOf("(")
            if (retIndex > index) retIndex = index
        }
        if (exp.contains(")")) {
            val index = exp.indexOf(")")
            if (retIndex > index) retIndex = index
        }
        return retIndex
    }

    /**
     * 先计算 &&，再计算 ||
     */
    fun calculateList(calList: ArrayList<Any>): Boolean {
        // Expects items in the order Boolean, operator, Boolean, and so on; an empty list or a
        // non-Boolean first item evaluates to false.
        if (calList.isEmpty() || calList[0] !is Boolean) return false
        // Each "&&" folds its two neighbours into the left slot and removes the operator and the
        // right operand, so i stays put and the next operator moves into place. For example,
        // [true, "||", false, "&&", false] becomes [true, "||", false] and then [true].
        var i = 1
        while (i < calList.size && calList.contains("&&")) {
            if (calList[i] is String && calList[i] == "&&") {
                calList[i - 1] = calList[i - 1] as Boolean && calList[i + 1] as Boolean
                calList.removeAt(i)
                calList.removeAt(i)
            } else {
                i++
            }
        }
        // The "||" pass runs only after every "&&" has been folded, which gives && the higher
        // precedence.
        i = 1
        while (i < calList.size && calList.contains("||")) {
            if (calList[i] is String && calList[i] == "||") {
                calList[i - 1] = calList[i - 1] as Boolean || calList[i + 1] as Boolean
                calList.removeAt(i)
                calList.removeAt(i)
            } else {
                i++
            }
        }
        return calList[0] as Boolean
    }

    /**
     * 计算脚本表达式，返回结束位置 index 与结果 value
     */
    fun scriptCalculate(exp: String, i: Int, templateParam: JSONObject): JSONObject {
        // Walks exp from index i, collecting Booleans and operators into calList until the end of
        // the text or a closing ')'; i must be a valid index of exp. The returned index is where
        // scanning stopped, just past the ')' when one ended this level.
        var iii = i
        val calList = arrayListOf<Any>()
        var char = exp[iii]
        var sub = exp.substring(iii)
        val result = JSONObject()
        while (iii < exp.length) {
            char = exp[iii]
            sub = exp.substring(iii)
            if (char == '(') {
                // A group is evaluated on the text from '(' onward, starting after the '('. Its
                // returned index is relative to sub, so adding it moves iii just past the matching
                // ')'. For example, in "($IS_GROUP)&&$IS_SENDER" the nested call returns 11 and
                // iii lands on "&&".
                val out = scriptCalculate(sub, 1, templateParam)
                iii += out.getIntValue("index")
                calList.add(out.getBoolean("value"))
                continue
            }
            if (char == ')') {
                iii++
                break
            }
            // A single '|' and a double "||" both add one "||"; for the double form, falling
            // through lets the final increment skip the second character. '&' is handled the same
            // way.
            if (char == '|') {
                iii++
                calList.add("||")
                if (exp[iii] != '|') continue
            }
            if (char == '&') {
                iii++
                calList.add("&&")
                if (exp[iii] != '&') continue
            }
            // A '$' name runs up to the next operator or parenthesis and is trimmed. The four
            // known names push the matching BaseDataUtil flag, and any other name adds nothing.
            // IS_SENDER compares against templateParam's senderUserId, or against an empty string
            // when that value is absent.
            if (char == '$') {
                val signIndex = getNextSpecialSignIndex(sub)
                val subStr = sub.substring(1, signIndex).trim()
                if (subStr == "IS_GROUP") calList.add(BaseDataUtil.getInstance().isGroup)
                else if(subStr == "IS_GROUP_OWNER") calList.add(
                    BaseDataUtil.getInstance().isGroupOwner
                )
                else if(subStr == "IS_GROUP_MANAGER") calList.add(
                    BaseDataUtil.getInstance().isGroupManagerOrOwner
                )
                else if(subStr == "IS_SENDER") calList.add(BaseDataUtil.getInstance().isSender(templateParam.getString("senderUserId")?:""))
                // signIndex is relative to sub, so this step lands on the operator or parenthesis
                // that ended the name.
                iii += signIndex
                continue
            }
            // Spaces and any other characters are skipped.
            iii++
        }

        result["index"] = iii
        result["value"] = calculateList(calList)
        return result
    }

    fun getPublicTemplate(jsonParam: Map<String, Any>?): java9.util.concurrent.CompletableFuture<Response<String>> {
        // Uses the same request shape as getMeetingTemplate, but the caller's map becomes the
        // template parameters under a fixed public template code; getVoteTemplate and
        // getScheduleTemplate differ only in the code.
        val params = JSONObject()
        params["templateCode"] = "default_public"
        params["cardId"] = "001"
        params["templateParam"] = jsonParam
        return httpApi.buildCard(params)
    }

    fun getVoteTemplate(jsonParam: Map<String, Any>?): java9.util.concurrent.CompletableFuture<Response<String>> {
        val params = JSONObject()
        params["templateCode"] = "default_vote"
        params["cardId"] = "001"
        params["templateParam"] = jsonParam
        return httpApi.buildCard(params)
    }

    fun getScheduleTemplate(jsonParam: Map<String, Any>?): java9.util.concurrent.CompletableFuture<Response<String>> {
        val params = JSONObject()
        params["templateCode"] = "default_schedule"
        params["cardId"] = "001"
        params["templateParam"] = jsonParam
        return httpApi.buildCard(params)
    }

    fun getCardData(
        templateCode: String,
        templateVersion: String,
        templateParam: JSONObject
    ): java9.util.concurrent.CompletableFuture<org.json.JSONObject?> {
        // Works like getAndBuildTemplate but returns the whole filled card converted to org.json.
        // The result is null when templateParam is empty or the template has no "card".
        var card: JSONObject? = null
        val template = getCardTemplateWithCache(templateCode, templateVersion)
        if (!templateParam.isEmpty()) {
            if (template!!.containsKey("card")) {
                card = buildTemplate(template.getJSONObject("card"), templateParam)
            }
        }
        return java9.util.concurrent.CompletableFuture.completedFuture(
            if (card != null) toAJson(
                card
            ) else null
        )
    }

    /**
     * Both converters go through the JSON text, so each one returns a separate object graph rather
     * than sharing state with its input.
     */
    fun toFJson(aJson: org.json.JSONObject): JSONObject = JSON.parseObject(aJson.toString())
    fun toAJson(fJson: JSONObject): org.json.JSONObject = org.json.JSONObject(fJson.toJSONString())

}
