/*
 * Answers lock questions for the current user: whether the lock guide was skipped, whether any
 * unlock method is on, and whether the build allows lock modes.
 */
package cn.talrira.emp.login.model

import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.dao.UserLockDao

import com.zennotec.aphone.base.config.BuildConfigUtil

import javax.inject.Inject

class LockModel @Inject constructor(
    private val loginDao: LoginDao,
    private val gestureUnlockModel: GestureUnlockModel,
    private val fingerprintUnlockModel: FingerprintUnlockModel
) {
    /**
     * Rebuilt from the loaded user's id on each access, so the flag is stored per user.
     */
    private val userLockDao: UserLockDao
        get() = UserLockDao(loginDao.loadUserInfo().id)

    var isLockGuideSkip: Boolean
        get() = userLockDao.isLockGuideSkipped
        set(value) {
            userLockDao.isLockGuideSkipped = value
        }

    fun isLockEnabled(): Boolean {
        return gestureUnlockModel.isFingerprintEnabled
                || fingerprintUnlockModel.isGestureEnabled
                || fingerprintUnlockModel.isCaCertUnlockEnabled
    }

    /**
     * Both build flags default to true, so this is false only when useGesture and useFingerPrint
     * are both set false.
     */
    val useLockMode: Boolean
        get() = BuildConfigUtil.getBoolean("useGesture", true)
                || BuildConfigUtil.getBoolean("useFingerPrint", true)
}
