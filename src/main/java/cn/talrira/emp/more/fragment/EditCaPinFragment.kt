/*
 * Screen fragment that supplies only its layout resource and the binding variable id for its view
 * model. Everything else is left to the Hilt base class, which it extends with
 * FragmentEditCaPinBinding and EditCaPinViewModel.
 */
package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditCaPinBinding
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditCaPinFragment :
    Hilt_EditCaPinFragment<FragmentEditCaPinBinding, EditCaPinViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_edit_ca_pin
    }

    override fun initVariableId(): Int {
        // BR.viewModel is generated only because some layout in this module declares a
        // data-binding variable named viewModel.
        return BR.viewModel
    }
}
