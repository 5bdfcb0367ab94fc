/*
 * On every login, clears the gesture unlock model's retry-boundary flag. The model is fetched from
 * the Hilt application component through an entry point.
 */
package cn.talrira.emp.login.core.lock

import android.content.Context
import android.util.Log
import cn.talrira.emp.login.model.GestureUnlockModel
import cn.talrira.emp.service.entity.UserInfo
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

@BehaviorListenerAnno
class LockLoginBehavior :
    ILoginBehaviorListener {
    companion object {
        private const val TAG = "LockLoginBehavior"
    }

    /**
     * Lets this listener, which Hilt does not create, get GestureUnlockModel from the application
     * component.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface LockLoginBehaviorEntryPoint {
        val gestureUnlockModel: GestureUnlockModel
    }

    /**
     * The lookup runs on first use inside onLogined's try block, so a failed lookup is caught and
     * logged there.
     */
    private val gestureUnlockModel by lazy {
        EntryPoints.get(
            BuildConfigUtil.getApplication(), LockLoginBehaviorEntryPoint::class.java
        ).gestureUnlockModel
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {

        try {
            gestureUnlockModel.isRetryTimesBoundary = false
        } catch (e: Exception) {
            Log.e(TAG, "onLogined: reset isRetryTimesBoundary error:${e.message}", e)
        }
    }
}
