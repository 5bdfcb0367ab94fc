/*
 * Detects that the process started without going through AppActivity, and in that case closes all
 * activities and relaunches AppActivity in a fresh task. It relies on MainApplication.isKilled,
 * which starts true in a new process. onActivityPreCreated sets that flag to false when
 * AppActivity comes up with no started activities or as its task root. activityCount tracks
 * started minus stopped activities. The other callbacks only log, apart from onActivityCreated,
 * which blocks screenshots when configured.
 */
package com.zennotec.aphone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import cn.talrira.emp.service.helper.ActivityManager
import com.zennotec.aphone.base.config.BuildConfigUtil

class PreventProcessKill : Application.ActivityLifecycleCallbacks {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it is 0 while no
     * activity is started; MainApplication registers one instance.
     */
    private var activityCount = 0

    private fun restartApp(activity: Activity?) {
        // NEW_TASK with CLEAR_TASK makes AppActivity the root of a new, empty task. The transition
        // is disabled and the current activity finished so the relaunch shows no animation.
        val intent = Intent(activity, AppActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e(TAG, "onActivityPreCreated activity=$activity")
        super.onActivityPreCreated(activity, savedInstanceState)
        // AppActivity 作为首个或任务根页面启动时，视为正常启动
        if (activity is AppActivity) {
            // 判断activity是否已经处于返回栈的底部
            if (activityCount == 0 || activity.isTaskRoot) {
                Log.e(TAG, "onActivityCreated set isKilled false ")
                MainApplication.isKilled = false
            }
        }
        // Checked for every activity, so once isKilled is false no restart happens. For example, a
        // process restored straight into another activity keeps isKilled true and is restarted.
        if (MainApplication.isKilled) {
            Log.e(TAG, "onActivityCreated isKilled == true, start restartApp")
            // 进程被回收后重建：关闭所有页面并重新启动 AppActivity
            ActivityManager.getInstance().finishAllActivity()
            restartApp(activity);
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.e(
            TAG,
            "onActivityCreated activity=($activity) bundle=($bundle)"
        )
        // allowShotScreen defaults to true, so FLAG_SECURE is added only when the key is set to
        // false.
        if (!BuildConfigUtil.getBoolean("allowShotScreen", true)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e(TAG, "onActivityStarted activity=$activity")
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(TAG, "onActivityResumed activity=$activity")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e(TAG, "onActivityPaused activity=$activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(TAG, "onActivityStopped activity=$activity")
        // Pairs with the increment in onActivityStarted.
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        Log.e(
            TAG, "onActivitySaveInstanceState activity=($activity) bundle=($bundle)"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e(TAG, "onActivityDestroyed activity=$activity")
    }

    companion object {
        const val TAG = "PreventProcessKill"
    }
}
