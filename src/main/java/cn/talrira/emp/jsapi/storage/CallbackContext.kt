/*
 * Forwards native results to the page's JS functions named success, error and event in the options
 * object. Nothing happens when options is null or the named function is missing.
 */
package cn.talrira.emp.jsapi.storage

import android.util.Log
import cn.talrira.emp.service.jsapi.api.JSApiObject
import com.alibaba.fastjson.JSONObject

class CallbackContext(private val options: JSApiObject?) : ICallbackContext {
    companion object {
        private val TAG: String? = CallbackContext::class.simpleName
    }

    override fun success(data: JSONObject?) {
        Log.i(TAG, "success(data=$data)")
        // A null result is sent as an empty JSONObject, so the success callback always receives an
        // object.
        options?.getFunction("success")?.call(data ?: JSONObject())
    }

    override fun error(data: JSONObject?) {
        options?.getFunction("error")?.call(data ?: JSONObject())
    }

    override fun event(name: String, data: JSONObject?) {
        Log.i(TAG, "event(name=$name,data=$data)")
        // Unlike success, a null data value is passed through as null.
        options?.getFunction("event")?.call(name, data)
    }

    /**
     * Wraps the message as a single-element array, for example [{data: {msg: "not found"}}].
     */
    override fun error(message: String?) {
        Log.i(TAG, "error(message=$message)")
        options?.getFunction("error")?.call(
            arrayOf(
                JSONObject().also { root ->
                    root["data"] = JSONObject().also { data ->
                        data["msg"] = message
                    }
                }
            )
        )
    }

    override fun error(message: String?, code: String?) {

    }


}
