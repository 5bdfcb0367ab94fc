/*
 * Supplies the layout resource and the data-binding variable id for the edit-mobile host screen.
 * It is typed against EditMobileTipViewModel, the same view model the tip fragment uses, and Hilt
 * injects it through the generated base class.
 */
package cn.talrira.emp.more.ui.editmobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditMobileHostBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMobileHostFragment : Hilt_EditMobileHostFragment<FragmentEditMobileHostBinding, EditMobileTipViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_edit_mobile_host
    }

    override fun initVariableId(): Int = BR.viewModel
}
