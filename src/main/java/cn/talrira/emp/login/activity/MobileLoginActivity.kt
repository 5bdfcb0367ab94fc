/*
 * Hosts the data-bound mobile-number login screen. It sets immersive mode with dark status-bar
 * icons, supplies the layout and the binding variable id, and hands the Hilt-provided view model
 * to the base class. After setup it makes the agreement links tappable and turns off fast login.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityMobileLoginBinding
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileLoginActivity : Hilt_MobileLoginActivity<ActivityMobileLoginBinding, MobileLoginViewModel>() {

    private val mobileLoginViewModel: MobileLoginViewModel by viewModels()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_mobile_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MobileLoginViewModel {
        return mobileLoginViewModel
    }

    override fun initData() {
        // Only one of the two agreement views gets LinkMovementMethod, chosen by superIsLzt;
        // without it, links in that view's text would not respond to taps.
        if (viewModel.superIsLzt) {
            binding.ecbAgreement1.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.ecbAgreement.movementMethod = LinkMovementMethod.getInstance()
        }
        mobileLoginViewModel.isFastLogin = false
    }
}
