/*
 * Shows the gesture unlock screen with immersive layout and dark status bar text, and hands the
 * base class its layout, binding variable and view-model instance. It clears the drawn gesture
 * whenever the view model raises its clear event.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityGestureUnlockBinding
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GestureUnlockActivity : Hilt_GestureUnlockActivity<ActivityGestureUnlockBinding,GestureUnlockViewModel>() {

    private val gestureUnlockViewModel by viewModels<GestureUnlockViewModel>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_gesture_unlock
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): GestureUnlockViewModel {
        return gestureUnlockViewModel
    }

    override fun initViewObservable() {
        // Only the gesture view that matches superIsLzt is reset, because the layout holds two of
        // them, gestureView1 and gestureView, each for one app variant.
        if ((viewModel.superIsLzt)) {
            viewModel.clearHitStateEvent.observe(this, {
                binding.gestureView1.resetGesture()
            })
        } else {
            viewModel.clearHitStateEvent.observe(this, {
                binding.gestureView.resetGesture()
            })
        }

    }

    /**
     * Left empty on purpose, so a refresh request does nothing here.
     */
    override fun refresh() {

    }
}
