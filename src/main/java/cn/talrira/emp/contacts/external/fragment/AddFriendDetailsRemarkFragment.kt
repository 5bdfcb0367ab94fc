/*
 * Lets the user confirm or type a remark name and hands it back to the calling activity as a
 * result. The suggested remark arrives in the "userRemark" argument and is shown in a hint. It can
 * be copied into the input, and the input's text is returned on confirm.
 */
package cn.talrira.emp.contacts.external.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendRemark2Binding
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment

class AddFriendDetailsRemarkFragment :
    BaseFragment<ContactUi3ActivityAddfriendRemark2Binding, ContactViewModel>() {


    private var userRemark: String? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_addfriend_remark2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        userRemark = requireArguments().getString("userRemark")
        // The resource text becomes the format pattern with a quoted %s appended, so the
        // suggestion appears in quotes right after it.
        binding.tvNameHint.text = String.format(
            getString(R.string.contact_external_contact_check_msg) + "\"%s\"",
            userRemark
        )
        binding.tvNameHintAdd.setOnClickListener {
            // A null suggestion empties the field instead of writing anything into it.
            binding.tvRemarkName.setText(userRemark ?: "")
        }
        binding.tvConFirmAdd.setOnClickListener {

            val intent = Intent().apply { putExtra("remarkname", binding.tvRemarkName.text.toString()) }
            // The caller reads the typed text under "remarkname"; an empty input is still
            // returned, as an empty string, with RESULT_OK.
            requireActivity().setResult(RESULT_OK,intent)
            viewModel.finish()
        }
    }


}
