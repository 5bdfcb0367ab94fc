/*
 * Gives the logged-in user's id, empty if none; both feature switches stay off.
 */
package com.zennotec.emp.group.util

import com.zennotec.emp.im.base.getLoginUser

fun getUid(): String {
    return getLoginUser()?.userId ?: ""
}

fun getFileManagerEnable(): Boolean {
    return false
}

fun getMucPicManageEnable(): Boolean {
    return false
}
