/*
 * Extension properties that read login-response fields from a fastjson object. They also turn its
 * user object into a UserInfo whose department name is split.
 */
package cn.talrira.emp.login.model

import android.util.Log

import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import org.apache.commons.lang3.StringUtils

val JSONObject.userMobile: String
    get() {
        // A missing user object or any other read error is logged, and the mobile then comes back
        // empty.
        try {
            return getJSONObject("user").getString("mobile")
        } catch (e: Exception) {
            Log.e("LoginData", "get user mobile error", e)
        }

        return ""
    }

val JSONObject.isSecondCheck: Boolean
    get() = getBooleanValue("secondCheck")

val JSONObject.isPasswordModify: Boolean
    get() = getBooleanValue("passwordModify")

val JSONObject.userInfo: UserInfo
    get() {
        // Round-trips the user object through JSON text to bind it to UserInfo, so each access
        // parses a new object.
        val userInfo =
            JSON.parseObject(getJSONObject("user").toJSONString(), UserInfo::class.java)
        setUserDeptName(userInfo)
        return userInfo
    }

// Splits a full "a/b/c" department path into the full name and its last segment
private fun setUserDeptName(userInfo: UserInfo) {
    // Does nothing when a full name already exists or deptName is empty, so running it a second
    // time changes nothing.
    if (StringUtils.isEmpty(userInfo.deptFullName)
        && !StringUtils.isEmpty(userInfo.deptName)
    ) {
        val deptNames = StringUtils.split(userInfo.deptName, "/")
        val deptName = deptNames[deptNames.size - 1]
        userInfo.deptFullName = userInfo.deptName
        userInfo.deptName = deptName
    }
}
