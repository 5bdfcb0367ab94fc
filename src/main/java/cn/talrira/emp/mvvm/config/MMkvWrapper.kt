/*
 * Stores strings in the default MMKV instance under the given key with the current user ID
 * appended, so each user reads and writes separate entries.
 */
package cn.talrira.emp.mvvm.config

import com.tencent.mmkv.MMKV

/**
 * 区分多个用户的缓存
 * */
object MMkvWrapper {
    private val mmkv by lazy { MMKV.defaultMMKV() }
    private val empInfoHelper by lazy { EmpInfoHelper.getInstance() }

    fun encode(key: String, value: String): Boolean {
        return mmkv.encode((key + getUserId()), value)
    }

    fun decodeString(key: String): String? {
        return mmkv.decodeString((key + getUserId()))
    }

    fun decodeString(key: String, defaultValue: String): String? {
        return mmkv.decodeString((key + getUserId()), defaultValue)
    }

    private fun getUserId(): String {
         // With no user info the suffix is empty and the bare key is used. For example, key "cfg"
         // for user "42" becomes "cfg42".
         return empInfoHelper.getUserInfo()?.userId.orEmpty()
    }
}
