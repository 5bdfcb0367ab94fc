package cn.talrira.emp.login.activity

import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityFingerprintUnlockBinding
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FingerprintUnlockActivity: Hilt_FingerprintUnlockActivity<ActivityFingerprintUnlockBinding, FingerprintUnlockViewModel>() {

    /**
     * initViewModel returns this instance, so the base class and the layout share the same view
     * model.
     */
    private val fingerprintUnlockViewModel by viewModels<FingerprintUnlockViewModel>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        setStatusBarDarkFont(true)
        return R.layout.activity_fingerprint_unlock
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): FingerprintUnlockViewModel {
        return fingerprintUnlockViewModel
    }

    override fun initData() {
        super.initData()
        // Opens the fingerprint prompt 300 ms after initData instead of at once. The posted task
        // is never removed, so it only opens the prompt if the activity is still active by then.
        Handler().postDelayed({
            if (!isFinishing && !isDestroyed) viewModel.onFingerprintClick(binding.imgFinger)
        }, 300)
    }
}
