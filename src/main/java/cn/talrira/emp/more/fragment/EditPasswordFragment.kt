/*
 * Screen fragment that supplies only its layout resource and the binding variable id for its view
 * model. Everything else is left to the Hilt base class, which it extends with
 * FragmentEditPasswordBinding and EditPasswordViewModel.
 */
package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentEditPasswordBinding
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditPasswordFragment :
    Hilt_EditPasswordFragment<FragmentEditPasswordBinding, EditPasswordViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_edit_password
    }

    override fun initVariableId(): Int {
        // This resolves to the same generated id used by the other fragments in this module.
        return BR.viewModel
    }
}
