/*
 * Hosts the password-unlock screen. It turns on immersive mode with dark status-bar icons,
 * supplies the layout resource and the binding variable id, and hands the lazily created view
 * model to the base class.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityPasswordUnlockBinding
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordUnlockActivity :
    Hilt_PasswordUnlockActivity<ActivityPasswordUnlockBinding, PasswordUnlockViewModel>() {

    private val passwordUnlockViewModel: PasswordUnlockViewModel by viewModels()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_password_unlock
    }

    /**
     * BR.viewModel is the generated id of the layout variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PasswordUnlockViewModel {
        return passwordUnlockViewModel
    }
}
