/*
 * Shows the edit-mobile tip screen and turns the view model's navigation state into Navigation
 * component moves. While the fragment is at least STARTED, it collects state. Whenever next holds
 * one of the two known names, it navigates to the matching destination. Any other value, including
 * the empty reset, is ignored.
 */
package cn.talrira.emp.more.ui.editmobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditMobileTipBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditMobileTipFragment :
    Hilt_EditMobileTipFragment<FragmentEditMobileTipBinding, EditMobileTipViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_edit_mobile_tip
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
            // restarts it on return, so navigate is not called while the fragment is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The !! throws if the base class has not set viewModel by the time the fragment
                // starts.
                viewModel!!.state.collect { state ->
                    when (state.next) {
                        "EditMobileWithCheckActivity" -> {
                            findNavController().navigate(R.id.action_editMobileTipFragment_to_editMobileFragment)
                        }

                        "EditMobileWithoutCheckActivity" -> {
                            findNavController().navigate(R.id.action_editMobileTipFragment_to_editMobileWithoutCheckFragment)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
