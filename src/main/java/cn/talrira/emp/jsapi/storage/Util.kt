/*
 * Reports errors to a JS callback and turns org.json trees into plain Kotlin maps and lists. error
 * packs a code and message into a JSONObject and converts it with jsonToMap before calling the
 * page's error function. toMap and toList call each other to descend through nested objects and
 * arrays.
 */
package cn.talrira.emp.jsapi.storage

import cn.talrira.emp.service.jsapi.api.JSApiObject

import org.json.JSONArray
import org.json.JSONObject

fun JSApiObject.error(
    message: String,
    code: String
) {
    val errorFn = getFunction("error")
    // With no error callback supplied, the failure is dropped silently.
    if (errorFn != null) {
        val result = JSONObject().apply {
            put("code", code)
            put("message", message)
        }
        errorFn.call(result.jsonToMap())
    }
}

fun JSONObject.jsonToMap(): Map<String, Any?> {
    var map: Map<String, Any?> = HashMap()
    // The NULL sentinel maps to an empty map instead of being walked.
    if (this !== JSONObject.NULL) {
        map = toMap()
    }
    return map
}

fun JSONObject.toMap(): Map<String, Any?> {
    val map = HashMap<String, Any?>()
    val keysItr: Iterator<String> = keys()
    while (keysItr.hasNext()) {
        val key = keysItr.next()
        // For example {"a":[1,{"b":2}]} becomes a map whose "a" is a list holding 1 and a map of b
        // to 2.
        var value = get(key)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        map[key] = value
    }
    return map
}

fun JSONArray.toList(): List<Any?> {
    val list = ArrayList<Any?>()
    for (i in 0 until length()) {
        var value = get(i)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        list.add(value)
    }
    return list
}
