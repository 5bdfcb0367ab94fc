/*
 * Shows and hides a popup menu in response to two view-model events. The open event inflates a
 * menu binding, gives it this screen's view model and shows it through XPopup, wrapped in
 * EmpActionPopupView. The close event dismisses the popup kept from the last open.
 */
package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditHeadBinding
import cn.talrira.emp.more.databinding.ViewMenuEditHeadBinding
import cn.talrira.emp.more.viewmodel.EditHeadViewModel
import cn.talrira.emp.mvvm.view.EmpActionPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditHeadFragment :
    Hilt_EditHeadFragment<FragmentEditHeadBinding, EditHeadViewModel>() {
    /**
     * This is null until the first open event, so a close event needs an earlier open. Each open
     * replaces the reference.
     */
    private var popupView: BasePopupView? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_edit_head
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        viewModel!!.openPopupMenuEvent.observe(this) {
            val binding: ViewMenuEditHeadBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_menu_edit_head,
                null,
                false
            )
            // The menu shares this screen's view model, so the menu's own bindings act on the same
            // state.
            binding.viewModel = viewModel
            popupView = XPopup.Builder(activity)
                .asCustom(EmpActionPopupView(requireActivity(), binding))
                .show()
        }
        viewModel!!.closePopupMenuEvent.observe(this) { popupView!!.dismiss() }
    }
}
