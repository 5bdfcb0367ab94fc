package cn.talrira.emp.login.activity

import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityVerifyDeviceBinding
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel
import cn.talrira.emp.mvvm.util.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyDeviceActivity :
    Hilt_VerifyDeviceActivity<ActivityVerifyDeviceBinding, VerifyDeviceViewModel>() {

    /** The toast last seen in the state; state changes that keep it do not show it again. */
    private var shownToast = ""

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify_device
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back reports RESULT_CANCELED, so the caller can tell a dismissed check from a completed
        // one.
        onBackPressedDispatcher.addCallback {
            setResult(RESULT_CANCELED)
            finish()
        }
        lifecycleScope.launch {
            // Collection pauses when the activity stops and starts again on return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // RESULT_OK is set before finish() so the caller receives it.
                    if (it.bindSuccess) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    // An empty toast means nothing to show; a toast kept in the state is shown once.
                    if (it.toast.isNotEmpty() && it.toast != shownToast) {
                        ViewUtils.toast(it.toast)
                    }
                    shownToast = it.toast
                }
            }
        }
    }
}
