/*
 * Screen for unlocking with a code: it wires activity_code_unlock to CodeUnlockViewModel through
 * the base activity's three init hooks and adds no logic of its own.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityCodeUnlockBinding
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeUnlockActivity :
    Hilt_CodeUnlockActivity<ActivityCodeUnlockBinding, CodeUnlockViewModel>() {

    private val codeUnlockViewModel: CodeUnlockViewModel by viewModels()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_code_unlock
    }

    /**
     * The layout reaches the returned view model through the variable whose id is BR.viewModel, so
     * the layout must declare a variable with that name.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CodeUnlockViewModel {
        return codeUnlockViewModel
    }

    override fun initData() {
        super.initData()

    }
}
