/*
 * Shows the PC scan-login screen by binding its layout to PCScanLoginViewModel through the
 * viewModel binding variable. Once the base observer setup has run, it passes the QR code text
 * from the fragment arguments to the view model's initData.
 */
package cn.talrira.emp.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.FragmentPcScanLoginBinding
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PCScanLoginFragment : Hilt_PCScanLoginFragment<FragmentPcScanLoginBinding, PCScanLoginViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_pc_scan_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A missing arguments bundle or qrCodeText key passes an empty text to initData.
        viewModel.initData(arguments?.getString("qrCodeText") ?: "")
    }
}
