/*
 * Supplies the layout resource and the data-binding variable id for the target of the tip
 * fragment's second navigation action. It is bound to EditMobileWithoutCheckViewModel, and Hilt
 * injects it through the generated base class.
 */
package cn.talrira.emp.more.ui.editmobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditMobileWithoutCheckBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMobileWithoutCheckFragment :
    Hilt_EditMobileWithoutCheckFragment<FragmentEditMobileWithoutCheckBinding, EditMobileWithoutCheckViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_edit_mobile_without_check
    }

    override fun initVariableId(): Int = BR.viewModel
}
