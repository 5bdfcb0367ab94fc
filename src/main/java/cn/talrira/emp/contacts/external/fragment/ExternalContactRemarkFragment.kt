/*
 * Edits an external contact's nickname and returns it to the calling activity. The current name
 * comes from the "externalName" argument into the edit box. The "保存" (save) bar button sends the
 * box's text back under "externalNickName" with RESULT_OK and closes the screen.
 */
package cn.talrira.emp.contacts.external.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalRemarkName2Binding
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.feature.ui.components.UINavigationBar
import cn.talrira.feature.ui.components.getTagData

class ExternalContactRemarkFragment :BaseFragment<ContactUi3ActivityExternalRemarkName2Binding, ContactViewModel>() {

    private var externalName = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_external_remark_name2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.navigationBar.rightBarButtonItems = listOf(UINavigationBar.ButtonItem("save","保存"))
        binding.navigationBar.setOnRightButtonClickListener {
            // The tapped button carries its ButtonItem as tag data. Only the key "save" acts, and
            // a missing tag matches nothing.
            val tag = it.getTagData<UINavigationBar.ButtonItem?>()
            when(tag?.key){
                "save"-> {
                    val intent = Intent().apply { putExtra("externalNickName", binding.externalNickName.text.toString()) }
                    requireActivity().setResult(RESULT_OK,intent)
                    viewModel.finish()
                }
            }
        }
        // A missing argument gives null, which Kotlin's toString on a nullable turns into the text
        // "null" shown in the box.
        externalName = requireArguments().getString("externalName").toString()
        binding.externalNickName.setText(externalName)
    }

}
