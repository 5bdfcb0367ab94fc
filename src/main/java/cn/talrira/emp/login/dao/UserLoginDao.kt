/*
 * Counts logins in an MMKV store opened by the given id. The count reads 0 until it is first
 * incremented, and each increment stores one more.
 */
package cn.talrira.emp.login.dao

import com.tencent.mmkv.MMKV

class UserLoginDao(
    id: String
) {
    private val mmkv: MMKV = MMKV.mmkvWithID(id)

    val userLoginCount: Int
        get() = mmkv.decodeInt("userLoginCount", 0)

    fun incUserLoginCount() {
        mmkv.encode("userLoginCount", userLoginCount.plus(1))
    }
}
