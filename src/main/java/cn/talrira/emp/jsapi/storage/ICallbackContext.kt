/*
 * Contract for reporting outcomes to a script caller: success, named events, and errors given as
 * an object, a message, or a message with code.
 */
package cn.talrira.emp.jsapi.storage

import com.alibaba.fastjson.JSONObject

interface ICallbackContext {
    val instanceId: String
        get() = ""

    fun success(data: JSONObject? = null)

    fun event(name: String, data: JSONObject? = null)

    fun error(data: JSONObject?)

    fun error(message: String?)

    fun error(message: String?, code: String?)
}
