/*
 * Reports first-login state from the current user's login count, and reports whether LoginDao
 * wants the lock guide shown.
 */
package cn.talrira.emp.login.model

import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.dao.UserLoginDao

import javax.inject.Inject

class UserLoginModel @Inject constructor(val loginDao: LoginDao) {
    private val userLoginDao: UserLoginDao
        get() = UserLoginDao(loginDao.loadUserInfo().id)

    /**
     * Both a count of 0 and a count of 1 are treated as a first login.
     */
    val isFirstTimeLogin: Boolean
        get() = userLoginDao.userLoginCount <= 1

    fun loginFirstGuideEnabled(): Boolean {
        return loginDao.isNeedToLockGuideActivity()
    }
}
