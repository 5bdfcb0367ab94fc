/*
 * Reads values from fastjson objects by dotted paths and copies Intent extras into them.
 * getJsonObject walks all path segments but the last and returns the object that holds the final
 * key. getString, getBoolean and getInt then read that last segment there and fall back to the
 * caller's default when it is absent. The last two methods convert between fastjson and org.json
 * through JSON text.
 */
package com.zennotec.aphone.base.json

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException

/**
 * 获取和操作json的工具类
 */
object JsonUtil {

    /**
     * 获取key="a.b.c"时o.get("a").get("b")
     *
     * @param jsonObjectSrc json源对象
     * @param key           "a.b.c"
     * @return 对应的子json
     */
    @JvmStatic
    fun getJsonObject(
        jsonObjectSrc: JSONObject,
        key: String
    ): JSONObject {
        // For a dotted key the result is the parent of the last segment. With "a.b.c" and
        // {"a":{"b":{"c":1}}} the loop visits a and b and returns {"c":1}. A missing or null step
        // yields a new empty object.
        var jsonObjectSrc = jsonObjectSrc
        var realKey = key
        // 包含点，说明可能有父子关系json对象
        if (realKey.contains(".")) {
            val keys =
                realKey.split(".").toTypedArray()
            var i = 0
            while (i <= keys.size - 2) {
                realKey = keys[i]
                if (jsonObjectSrc.containsKey(realKey)) {
                    jsonObjectSrc = jsonObjectSrc.getJSONObject(realKey) ?: return JSONObject()
                } else {
                    // 其中的某个key不对，返回空json
                    return JSONObject()
                }
                i++
            }
        } else {
            // Without a dot, the key is followed only when its value is a JSONObject. Otherwise
            // the source object comes back unchanged, so callers still find the plain key there.
            if (jsonObjectSrc.containsKey(realKey)) {
                // 判断是json对象才解析
                if (jsonObjectSrc[realKey] is JSONObject) {
                    jsonObjectSrc = jsonObjectSrc.getJSONObject(realKey)
                }
            } else {
                // key不对，返回空json
                return JSONObject()
            }
        }

        // 循环结束，说明key的对象没问题，返回
        return jsonObjectSrc
    }

    /**
     * 获取key="a.b.c"时o.get("a").get("b").get("c")
     *
     * @param jsonObjectSrc  json源对象
     * @param key            "a.b.c"
     * @param default        key不存在或值为空时返回的默认值
     * @return value 对应的值
     */
    @JvmStatic
    fun getString(
        jsonObjectSrc: JSONObject,
        key: String,
        default: String
    ): String {
        val jsonObject =
            getJsonObject(jsonObjectSrc, key)

        // 获得最后一个key
        var realKey = key
        // Only the text after the final dot is looked up in the object getJsonObject returned,
        // e.g. "a.b.name" reads "name".
        if (realKey.contains(".")) {
            realKey = realKey.substring(realKey.lastIndexOf(".") + 1)
        }
        // 判断是否有key，且值不为空，否则返回默认值
        if (!jsonObject.containsKey(realKey) || StringUtils.isEmpty(jsonObject.getString(realKey))) {
            return default
        }

        // 返回value值
        return jsonObject.getString(realKey)
    }

    /**
     * 获取key="a.b.c"时o.get("a").get("b").get("c")
     *
     * @param jsonObjectSrc           json源对象
     * @param key                     "a.b.c"
     * @param default_valueOfBoolean  key不存在时返回的默认值
     * @return value 对应的值
     */
    @JvmStatic
    fun getBoolean(
        jsonObjectSrc: JSONObject,
        key: String,
        default_valueOfBoolean: Boolean
    ): Boolean {
        val jsonObject =
            getJsonObject(
                jsonObjectSrc,
                key
            )

        // 获得key
        var realKey = key
        if (realKey.contains(".")) {
            realKey = realKey.substring(realKey.lastIndexOf(".") + 1)
        }
        // 判断是否有key，否则返回默认值
        if (!jsonObject.containsKey(realKey)) {
            return default_valueOfBoolean
        }

        // 返回value值
        return jsonObject.getBoolean(realKey)
    }

    /**
     * 获取key="a.b.c"时o.get("a").get("b").get("c")
     *
     * @param jsonObjectSrc       json源对象
     * @param key                 "a.b.c"
     * @param default_valueOfInt  key不存在时返回的默认值
     * @return value 对应的值
     */
    @JvmStatic
    fun getInt(
        jsonObjectSrc: JSONObject,
        key: String,
        default_valueOfInt: Int
    ): Int {
        val jsonObject =
            getJsonObject(
                jsonObjectSrc,
                key
            )

        // 获得key
        var realKey = key
        if (realKey.contains(".")) {
            realKey = realKey.substring(realKey.lastIndexOf(".") + 1)
        }
        // 判断是否有key，否则返回默认值
        if (!jsonObject.containsKey(realKey)) {
            return default_valueOfInt
        }

        // 返回value值
        return jsonObject.getIntValue(
            realKey
        )
    }

    /**
     * 将数据从intent转入到json对象
     *
     * @param data   json对象
     * @param intent 原本intent
     */

    @JvmStatic
    public fun putFromExtrasString(
        data: JSONObject,
        intent: Intent,
        key: String?
    ) {
        // When the Intent has no extras, the key is stored with a null value.
        data[key] = intent.extras?.getString(key)
    }

    @JvmStatic
    public fun putFromExtrasInt(
        data: JSONObject,
        intent: Intent,
        key: String?
    ) {
        // Bundle.getInt gives 0 for a missing key, so an absent extra is stored as 0 unless the
        // extras Bundle itself is null.
        data[key] = intent.extras?.getInt(key)
    }

    @JvmStatic
    public fun putFromExtrasBoolean(data: JSONObject, intent: Intent, key: String?) {
        // As with getInt, a missing extra is stored as false here and as 0.0 in the double
        // variant, and as null only when extras is null.
        data[key] = intent.extras?.getBoolean(key)
    }

    @JvmStatic
    public fun putFromExtrasDouble(data: JSONObject, intent: Intent, key: String?) {
        data[key] = intent.extras?.getDouble(key)
    }

    @JvmStatic
    public fun extrasToJSONObject(intent: Intent, vararg keys: String): JSONObject {
        val jsonObject = JSONObject()

        // Each key is copied as a String, so a numeric or boolean extra lands as null rather than
        // as its value.
        keys.forEach { key ->
            putFromExtrasString(jsonObject, intent, key)
        }

        return jsonObject
    }

    /**
     * Round-trips through JSON text, and org.json's constructor throws JSONException if that text
     * cannot be parsed.
     */
    @Throws(JSONException::class)
    fun fastJsonToJSONObject(jsonObjectSrc: JSONObject): org.json.JSONObject {
        val toJsonString = jsonObjectSrc.toJSONString()
        return org.json.JSONObject(toJsonString)
    }

    fun jsonObjectToFastJson(jsonObjectSrc: org.json.JSONObject): JSONObject {
        val s = jsonObjectSrc.toString()
        return JSONObject.parseObject(s)
    }
}
