/*
 * Runs the login screen: it sets the layout, then wires event-bus messages and view-model events
 * to login actions. A change-user event clears the credentials. A once-login event starts the real
 * login in whichever fragment container fits the app variant. A check-login event opens login
 * without finishing this screen. Back closes every tracked activity, and activity results go to
 * the VPN service when the build enables it.
 */
package cn.talrira.emp.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityLoginBinding
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel
import cn.talrira.emp.login.viewmodel.LoginViewModel
import cn.talrira.emp.service.component.VpnService
import cn.talrira.emp.service.helper.ActivityManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>(){

    companion object{
        const val KEY_LOGIN_CHANGE_USER = "KEY_LOGIN_CHANGE_USER"
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        //强制沉浸式
        setEnableImmersion(true)
        //设置状态栏字体颜色为黑色
        setStatusBarDarkFont(true)
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {

        // observeSticky also delivers a value posted before this observer was attached, so a
        // change-user request sent before this screen opened still clears both fields.
        LiveEventBus.get(KEY_LOGIN_CHANGE_USER, Boolean::class.java).observeSticky(this) {
            if (it) {
                viewModel.username.value = ""
                viewModel.password.value = ""
            }
        }

        // The event carries no payload and only triggers login; isLztApp chooses which of the two
        // containers realLogin is given.
        LiveEventBus.get(LoginCheckViewModel.KEY_EVENT_ONCE_LOGIN, Void::class.java).observe(this) {
             if (viewModel.isLztApp) {
                 viewModel.realLogin(binding.fragmentContainerView1)
             } else {
                 viewModel.realLogin(binding.fragmentContainerView)
             }


        }
        // Both agreement checkboxes need LinkMovementMethod, or the links in their text will not
        // respond to taps.
        binding.ecbAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.ecbAgreement1.movementMethod = LinkMovementMethod.getInstance()
        viewModel.checkLoginEvent.observe(this, {
            viewModel.gotoLogin(this, onceLogin = true, finish = false)
        })
    }

    /**
     * Instead of simply leaving this screen, back closes every activity that ActivityManager
     * tracks.
     */
    override fun onBackPressed() {
        ActivityManager.getInstance().finishAllActivity()
    }





    override fun canRefresh(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only when the build config flag useVPN is true, and are skipped if
        // no VpnService is registered.
        if (BuildConfigUtil.getBoolean("useVPN")) {
            val vpnService = ServiceManager.get(VpnService::class.java)
            vpnService?.onActivityResult(requestCode, resultCode)
        }

    }

}
