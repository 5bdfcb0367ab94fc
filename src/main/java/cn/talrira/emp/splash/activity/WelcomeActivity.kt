/*
 * Shows the welcome screen with no transition and a dark-font immersive status bar, binding its
 * view model under BR.viewModel. initData passes the activity to the view model and then posts an
 * empty string on the emp_close_ca_vpn_login_page event.
 */
package cn.talrira.emp.splash.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.splash.BR
import cn.talrira.emp.splash.R
import cn.talrira.emp.splash.databinding.ActivityWelcomeBinding
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel

import com.zennotec.aphone.base.liveEvent.LiveEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding, WelcomeViewModel>() {
    companion object{
        //日志标签
        private val TAG = WelcomeActivity::class.simpleName

        /**
         * 激活[WelcomeActivity]
         */
        fun starActivity(context: Context) {
            context.startActivity(Intent(context, WelcomeActivity::class.java))
        }
    }

    @Inject
    lateinit var loginService: LoginService

    /**
     * This instance property takes precedence over the companion TAG inside instance methods, so
     * log lines use the runtime class name.
     */
    val TAG = javaClass.simpleName
    override fun initBeforeOnCreate() {
        Log.i(TAG,"initBeforeOnCreate()")
        setAnimation(AnimationType.None)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        Log.i(TAG,"initContentView()")
        setStatusBarDarkFont(true)
        setEnableImmersion(true)
        return R.layout.activity_welcome
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        Log.i(TAG,"initData()")
        // The !! throws if the base class has not set viewModel before initData runs.
        viewModel!!.initData(this)
        // Posted after the view model has started its initialisation.
        LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
    }
}
