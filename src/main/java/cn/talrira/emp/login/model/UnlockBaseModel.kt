/*
 * Base for the unlock models. It exposes the user info and the unlock-method flags held by the
 * injected LoginDao, plus a retry-boundary flag stored per user.
 */
package cn.talrira.emp.login.model

import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.dao.UserLockDao
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository
import cn.talrira.emp.service.entity.UserInfo

import javax.inject.Inject

open class UnlockBaseModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository) {
    /**
     * This is nullable and field-injected, and every member dereferences it with !!, so a call
     * made before injection throws a NullPointerException.
     */
    @JvmField
    @Inject
    var loginDao: LoginDao? = null

    /**
     * Reopened from the current user's id on each access, so the retry flag belongs to that user.
     */
    private val userLockDao: UserLockDao
        get() = UserLockDao(loginDao!!.loadUserInfo().id)

    fun loadUserInfo(): UserInfo {
        return loginDao!!.loadUserInfo()
    }

    val isFingerprintEnabled: Boolean
        get() = loginDao!!.isFingerprintEnabled

    val isMobileCodeSupported: Boolean
        get() = loginDao!!.isMobileCodeSupported

    val isGestureEnabled: Boolean
        get() = loginDao!!.isGestureEnabled

    val isCaCertUnlockEnabled: Boolean
        get() = loginDao!!.isCAUnlockEnabled

    var isRetryTimesBoundary: Boolean
        get() = userLockDao.isTryTimesBoundary
    set(value) {
        userLockDao.isTryTimesBoundary = value
    }
}
