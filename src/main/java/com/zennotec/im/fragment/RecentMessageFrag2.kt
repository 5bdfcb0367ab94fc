/*
 * Abstract recent-message list fragment that shows the fixed "conversation_list" tips banner.
 * After the view is created, a coroutine on the fragment's lifecycleScope sets the Compose content
 * of tipsComposeView each time the lifecycle enters RESUMED.
 */
package com.zennotec.im.fragment

import android.os.Bundle
import android.view.View

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.feature.ui.kit.compose.tips.UITipsScreen

import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.im.databinding.FragRecentMessageBinding
import com.zennotec.im.view.SearchViewControl

import kotlinx.coroutines.launch

abstract class RecentMessageFrag2 : ImBaseFragment<FragRecentMessageBinding>(),
    SearchViewControl {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The block is cancelled on leaving RESUMED and runs again on the next resume, so the
            // content is set again each time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.tipsComposeView.apply {
                    // Compose disposal follows the view tree's lifecycle, not this repeat block.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                    setContent {
                        MaterialTheme {
                            UITipsScreen("conversation_list")
                        }
                    }
                }
            }
        }
    }
}
