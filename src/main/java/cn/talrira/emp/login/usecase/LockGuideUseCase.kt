/*
 * Decides right after login whether to show the lock-setup guide. When every condition holds, it
 * opens that guide screen and returns true so the caller knows a screen was opened; otherwise it
 * returns false and does nothing.
 */
package cn.talrira.emp.login.usecase

import android.content.Context

import cn.talrira.emp.login.model.LockModel
import cn.talrira.emp.login.model.UserLoginModel
import cn.talrira.emp.login.ui.startLockGuideActivityAsync

import com.zennotec.aphone.base.config.BuildConfigUtil

import javax.inject.Inject

class LockGuideUseCase @Inject constructor(
    private val userLoginModel: UserLoginModel,
    private val lockModel: LockModel
) {
    suspend fun execute(context: Context?): Boolean {
        // All six checks must pass: first login, guide enabled, guide not skipped, fingerprint or
        // gesture allowed by build config (each defaulting to true), lock mode on, and no lock set
        // yet.
        if (userLoginModel.isFirstTimeLogin &&
            userLoginModel.loginFirstGuideEnabled() &&
            !lockModel.isLockGuideSkip &&
            (BuildConfigUtil.getBoolean("useFingerPrint", true) ||
                    BuildConfigUtil.getBoolean("useGesture", true)) &&
            lockModel.useLockMode &&
            !lockModel.isLockEnabled()) {
            // The context must be non-null on this path; a null context throws here before true is
            // returned.
            context!!.startLockGuideActivityAsync()
            return true
        }
        return false
    }
}
