/*
 * Abstract chat input fragment that shows a tips banner for the current conversation and handles
 * the result of a photo or video capture. onCreate starts a coroutine that, on each entry to
 * RESUMED, picks a tip code from the view model's conversation type and renders UITipsScreen into
 * tipsComposeView. Captured photos go to the subclass's goToSendImg. Videos are sent through
 * ImUtil with the conversation's id, type and members, followed by refreshUi.
 */
package com.zennotec.im.fragment

import android.app.Activity
import android.os.Bundle

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.feature.ui.kit.compose.tips.UITipsScreen

import com.zennotec.bridge.takePhotoVideo
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.im.databinding.FragChattingInputBinding
import com.zennotec.im.util.ImUtil
import com.zennotec.im.view.ChatInputView
import com.zennotec.im.viewmodel.ChattingViewModel
import com.zennotec.mobile.imsdk.core.model.ConversationType

import kotlinx.coroutines.launch

abstract class ChattingInputFrag2 : ImBaseFragment<FragChattingInputBinding>(),
    ChatInputView.InputViewListener {

    /**
     * Subclasses must assign this before the fragment resumes or a capture returns, because the
     * code below dereferences it with !!.
     */
    @JvmField
    protected var viewModel: ChattingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The block runs again on every return to RESUMED, so the content is set again each
            // time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.tipsComposeView.apply {
                    // Compose disposal follows the view tree's lifecycle rather than this repeat
                    // block.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                    val code = when (viewModel!!.getConversationType()) {
                        ConversationType.SINGLE -> "conversation_private"
                        ConversationType.MUC -> "conversation_group"
                        else -> null
                    }

                    // For types other than SINGLE and MUC the code is null, so setContent is
                    // skipped and no tips are shown.
                    code?.let {
                        setContent {
                            MaterialTheme {
                                UITipsScreen(code)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onTakePhotoVideo(captureMode: String) {
        takePhotoVideo(captureMode, this) { uri: String?, isPhoto: Boolean ->
            if (uri != null) {
                if (isPhoto) {
                    // A photo is passed as a one-item list with isOriginal set to false.
                    goToSendImg(arrayListOf(uri), false)
                } else {
                    val activity = getLifecycleActivity() as Activity
                    val conversationId = viewModel!!.getConversationId()
                    val conversationType = viewModel!!.getConversationType()
                    val members = viewModel!!.getConversationMembers()
                    ImUtil.sendVideoMsg(activity, uri, conversationId, conversationType, members)
                    // Only the video path calls refreshUi here.
                    refreshUi()
                }
            }
        }
    }

    protected abstract fun refreshUi()
    protected abstract fun goToSendImg(filePaths: ArrayList<String>, isOriginal: Boolean)
}
