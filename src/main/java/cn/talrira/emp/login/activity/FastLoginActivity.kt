/*
 * Quick login screen with a password field whose text sizes depend on the view model's superIsLzt
 * flag. initViewObservable applies those sizes. A back press calls ActivityManager's
 * finishAllActivity in place of the default handling.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityFastLoginBinding
import cn.talrira.emp.login.viewmodel.FastLoginViewModel
import cn.talrira.emp.service.helper.ActivityManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastLoginActivity : Hilt_FastLoginActivity<ActivityFastLoginBinding, FastLoginViewModel>() {

    private val fastLoginViewModel: FastLoginViewModel by viewModels()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_fast_login

    }

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): FastLoginViewModel {
        return fastLoginViewModel
    }

    override fun initViewObservable() {
        styleCompat()
    }

    /**
     * Picks one of two size sets. With superIsLzt true, the label, value and checkbox get 17, 20
     * and 17 sp; otherwise they get 12, 17 and 15 sp. Sizes are in sp, so they follow the user's
     * font scale.
     */
    private fun styleCompat() {
        if (viewModel.superIsLzt) {
            binding.txtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            binding.txtPwdValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.checkboxPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else {
            binding.txtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.txtPwdValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            binding.checkboxPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }

    /**
     * super is not called, so the default back behaviour of closing just this screen never runs.
     */
    override fun onBackPressed() {
        ActivityManager.getInstance().finishAllActivity()
    }

}
