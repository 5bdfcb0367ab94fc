/*
 * Base for lock-screen activities: it watches the view model's state and, on Success, runs
 * onLoginSuccessAsync in a coroutine, then passes the activity and view model to
 * lockRetryTimesBoundaryUseCase.
 */
package cn.talrira.emp.login.activity.lock

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel
import cn.talrira.emp.login.viewmodel.login.LoginUiState
import cn.talrira.emp.mvvm.base.BaseActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

abstract class LockActivityBase<B : ViewDataBinding, VM : UnlockBaseViewModel<*>> :
    BaseActivity<B, VM>() {
    @Inject
    lateinit var lockRetryTimesBoundaryUseCase: LockRetryTimesBoundaryUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.state.observe(this) {
            if (it is LoginUiState.Success) {
                // lifecycleScope cancels this call if the activity is destroyed before it
                // finishes.
                lifecycleScope.launch {
                    viewModel.onLoginSuccessAsync(this@LockActivityBase)
                }
            }
        }
        // The !! throws if super.onCreate left viewModel null.
        lockRetryTimesBoundaryUseCase.invoke(this, viewModel!!)
    }


}
