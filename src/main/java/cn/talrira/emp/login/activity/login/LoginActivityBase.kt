/*
 * Base login screen that watches its view model's UI state and, once the state is a Success, runs
 * the view model's post-login step for this activity.
 */
package cn.talrira.emp.login.activity.login

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import cn.talrira.emp.login.viewmodel.login.LoginUiState
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase
import cn.talrira.emp.mvvm.base.BaseActivity
import kotlinx.coroutines.launch

abstract class LoginActivityBase<B : ViewDataBinding, VM : LoginViewModelBase<*>> :
    BaseActivity<B, VM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.state.observe(this) {
            when (it) {
                is LoginUiState.Success -> {
                    // Launched in lifecycleScope, so the post-login work is cancelled if the
                    // activity is destroyed before it finishes.
                    lifecycleScope.launch {
                        viewModel.onLoginSuccessAsync(this@LoginActivityBase)
                    }
                }
                else -> {
                }
            }
        }
    }
}
