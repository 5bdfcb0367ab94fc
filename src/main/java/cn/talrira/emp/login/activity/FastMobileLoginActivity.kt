/*
 * Quick login screen using a mobile verification code, with MobileLoginViewModel run in its
 * fast-login mode. initData turns that mode on, fills in the mobile number from the stored user
 * info, and then sizes the labels by the superIsLzt flag.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityFastMobileLoginBinding
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel
import cn.talrira.emp.service.entity.UserInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastMobileLoginActivity :
    Hilt_FastMobileLoginActivity<ActivityFastMobileLoginBinding, MobileLoginViewModel>() {

    private val mobileLoginViewModel: MobileLoginViewModel by viewModels()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_fast_mobile_login
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): MobileLoginViewModel {
        return mobileLoginViewModel
    }

    override fun initData() {
        mobileLoginViewModel.isFastLogin = true
        // If userInfo holds no value, the safe call yields null, so mobile is cleared rather than
        // left unchanged.
        mobileLoginViewModel.mobile.value = (mobileLoginViewModel.userInfo.value as UserInfo?)?.mobile
        styleCompat()
    }
    /**
     * With superIsLzt true, the code label, code value and welcome text get 17, 20 and 22 sp;
     * otherwise they get 12, 17 and 20 sp.
     */
    private fun styleCompat() {
        if (viewModel.superIsLzt) {
            binding.txtVertifycode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            binding.txtVertifycodeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.txtWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }else{
            binding.txtVertifycode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.txtVertifycodeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            binding.txtWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
