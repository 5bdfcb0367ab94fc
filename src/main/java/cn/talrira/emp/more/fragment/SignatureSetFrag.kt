package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragSignatureBinding
import cn.talrira.emp.more.viewmodel.SignatureViewModel
import cn.talrira.emp.mvvm.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * description: 个人签名界面
 */
@AndroidEntryPoint
class SignatureSetFrag :
    Hilt_SignatureSetFrag<FragSignatureBinding, SignatureViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_signature
    }

    public override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.initData()
    }

    override fun initViewObservable() {
        // Shown when the view model signals unsaved changes. One choice saves through the view
        // model, the other finishes the host activity. If activity is null, nothing
        // closes.
        viewModel.saveTipEvent.observe(this) {
            ViewUtils.showConfirmDialog(
                context, getString(R.string.more_signature_save_tip),
                getString(R.string.more_no_save), getString(R.string.more_save),
                { viewModel.onSaveClick() },
                { activity?.finish() })
        }
    }
}
