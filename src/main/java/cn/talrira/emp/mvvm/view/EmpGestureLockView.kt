/*
 * Sets up a GestureLockLayout grid that draws an EmpLockView at each dot and uses a blue two-pixel
 * path, and defers each gesture reset.
 */
package cn.talrira.emp.mvvm.view

import android.content.Context
import android.util.AttributeSet
import cn.talrira.emp.mvvm.helper.Color
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zyyoona7.lock.GestureLockLayout

class EmpGestureLockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null)
    : GestureLockLayout(context, attrs) {
    init {
        setLockView{
            // The double-bang throws if the view's context does not resolve to an Activity.
            EmpLockView(ActivityUtils.getActivityByContext(context)!!)
        }
        setMode(0)
        dotCount = 3
        minCount = 1
        touchedPathColor =  Color.parseColor("#3478F6")
        pathWidth =  2f
    }

    override fun resetGesture() {
        // Returns at once, and super.resetGesture runs 200 ms later on the main thread, whichever
        // thread called this.
        ThreadUtils.getMainHandler().postDelayed({
            super.resetGesture()
        }, 200)
    }

}
