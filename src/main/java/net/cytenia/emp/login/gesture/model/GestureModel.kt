/*
 * Gesture-lock settings: useGesture always answers true, while isEnableGesture reads LoginDao's
 * flag again on every access.
 */
package net.cytenia.emp.login.gesture.model

import cn.talrira.emp.login.dao.LoginDao

import javax.inject.Inject

class GestureModel @Inject constructor(
    private val loginDao: LoginDao,
) {
    /**
     * 使用手势锁
     */
    fun useGesture(): Boolean = true

    /**
     * 是否启用手势锁
     */
    val isEnableGesture get() = loginDao.isGestureEnabled
}
