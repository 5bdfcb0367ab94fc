/*
 * Keeps two boolean flags in an MMKV store opened by the given id. Each flag reads false until it
 * is first set, and each assignment writes straight to the store.
 */
package cn.talrira.emp.login.dao

import com.tencent.mmkv.MMKV

class UserLockDao(
        id: String
) {
    private val mmkv: MMKV = MMKV.mmkvWithID(id)

    var isLockGuideSkipped: Boolean
        get() = mmkv.decodeBool("isLockGuideSkipped", false)
        set(value) {
            mmkv.encode("isLockGuideSkipped", value)
        }

    var isTryTimesBoundary: Boolean
        get() = mmkv.decodeBool("isTryTimesBoundary", false)
        set(value) {
            mmkv.encode("isTryTimesBoundary", value)
        }
}
