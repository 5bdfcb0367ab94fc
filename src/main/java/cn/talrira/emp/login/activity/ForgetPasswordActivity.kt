/*
 * Supplies the forgot-password screen's layout and the binding variable that receives its view
 * model; it does not provide its own view model instance.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityForgetPasswordBinding
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_password
    }

    /**
     * The layout's data binding exposes the view model under this variable id.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
