/*
 * Screen for the CA certificate unlock flow. It gives the base activity its layout, its
 * data-binding variable id and its view model. All other behaviour is left to the view model and
 * the layout.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityCaCertUnlockBinding
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaCertUnlockActivity :
    Hilt_CaCertUnlockActivity<ActivityCaCertUnlockBinding, CaCertUnlockViewModel>() {

    /**
     * Created lazily by viewModels() and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val passwordUnlockViewModel: CaCertUnlockViewModel by viewModels()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_ca_cert_unlock
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CaCertUnlockViewModel {
        return passwordUnlockViewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }


}
