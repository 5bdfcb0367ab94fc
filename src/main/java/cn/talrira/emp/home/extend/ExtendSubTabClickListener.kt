/*
 * Declares the callback that receives a tapped sub-tab's JSON object.
 */
package cn.talrira.emp.home.extend

import com.alibaba.fastjson.JSONObject

interface ExtendSubTabClickListener {
    fun click(jsonObject: JSONObject)
}
