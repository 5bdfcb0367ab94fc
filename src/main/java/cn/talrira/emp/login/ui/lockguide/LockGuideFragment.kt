/*
 * Shows the app-lock guide, drawn in Compose inside a data-bound layout and driven by
 * LockGuideViewModel. The view model's state flow decides when to leave: any state other than
 * Check starts the home activity with a fade and finishes the host activity. Back presses are
 * routed to the view model, and check() runs again on every resume.
 */
package cn.talrira.emp.login.ui.lockguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.material.MaterialTheme
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.emp.login.databinding.FragmentLockGuideBinding
import cn.talrira.emp.mvvm.base.AnimationType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * 应用锁引导：列出可设置的解锁方式，去设置或跳过；已设置或跳过后进入首页
 */
@AndroidEntryPoint
class LockGuideFragment : Hilt_LockGuideFragment() {

    /**
     * Scoped to this fragment and created through the factory that the Hilt base class supplies.
     */
    private val viewModel: LockGuideViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLockGuideBinding.inflate(inflater, container, false)
        binding.m = viewModel
        // Without a lifecycle owner, the layout's bindings would not react to LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.composeView.setContent {
            MaterialTheme {
                LockGuideScreen(viewModel)
            }
        }
        // Bound to the view lifecycle, so the callback is removed with the view, and a recreated
        // view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started, so no navigation starts from a stopped
            // screen. Collection restarts on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // Check is the only state that keeps the guide on screen.
                    if (it != LockGuideViewModel.UiState.Check) {
                        viewModel.routerApi.startHomeActivityAsync(requireActivity(), "", null, AnimationType.FadeInOut.toString())
                        requireActivity().finish()
                    }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back from setting up a lock, check() moves on once a lock is enabled.
        viewModel.check()
    }

    companion object {
        fun newInstance() = LockGuideFragment()
    }
}
