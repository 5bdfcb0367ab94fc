/*
 * Sends the user to login when the permission view model reaches its Startup state. initData asks
 * the view model to load its data. onCreate starts a lifecycle-bound collector of the view model's
 * state, which acts on each new state once. loginService is injected by Hilt when the fragment is
 * attached, before onCreate runs.
 */
package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.databinding.FragmentPermissionBinding
import cn.talrira.emp.more.viewmodel.PermissionUiState
import cn.talrira.emp.more.viewmodel.PermissionViewModel
import cn.talrira.emp.service.component.LoginService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PermissionFragment :
    Hilt_PermissionFragment<FragmentPermissionBinding, PermissionViewModel>() {

    @Inject
    lateinit var loginService: LoginService

    /**
     * This field lives in the fragment rather than in the collector, so it outlives each restart
     * of collection. It is lost if the fragment is recreated, and the current state is then
     * handled again.
     */
    private var lastHandledState: PermissionUiState? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return cn.talrira.emp.more.R.layout.fragment_permission
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel!!.initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine is launched on the fragment's lifecycle, not the view's, so it starts once
        // per fragment instance.
        lifecycleScope.launch {
            // Collects only while at least STARTED. Collection is cancelled on stop and restarts
            // on the next start; a state that was already handled is skipped then.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel!!.state.collect {
                    if (it == lastHandledState) return@collect
                    lastHandledState = it
                    if (it == PermissionUiState.Startup) {
                        loginService.gotoLogin(requireActivity(), false, true)
                    }
                }
            }
        }
    }
}
