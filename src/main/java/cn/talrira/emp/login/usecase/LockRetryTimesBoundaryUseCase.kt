/*
 * Watches an unlock screen's lock state while the activity is at least started. When too many
 * failed attempts are reported, it shows an error toast and routes to the fast-login screen with a
 * fade transition. Each call launches its own collector in the activity's scope, so calling it
 * twice doubles the reactions.
 */
package cn.talrira.emp.login.usecase

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.emp.login.R
import cn.talrira.emp.login.ui.lock.LockUiState
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.service.router.RouterApi

import com.xiaojinzi.component.impl.Router

import javax.inject.Inject

import kotlinx.coroutines.launch

class LockRetryTimesBoundaryUseCase @Inject constructor() {
    operator fun invoke(activity: AppCompatActivity, viewModel: UnlockBaseViewModel<*>) {
        activity.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // toast or navigation fires in the background.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lockUiState.collect { state ->
                    if (state is LockUiState.RetryTimesBoundary) {
                        viewModel.toastMessage(activity.getString(R.string.login_gesture_error_too_many))
                        Router.withApi(RouterApi::class.java)
                            .startFastLoginActivityAsync(
                                activity,
                                AnimationType.FadeInOut.name, true
                            )
                    }
                }
            }
        }
    }
}
