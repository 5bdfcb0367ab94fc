/*
 * Sends a friend invitation for the user passed in the "user" argument. The invitation carries a
 * greeting and a note on how the user was found. The greeting, memo, is prefilled from the
 * logged-in user's profile and kept in step with the edit box. On tap it is packed with the target
 * id and source type into a JSON request for AddFriendViewModel.inviteFriend.
 */
package cn.talrira.emp.contacts.external.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendInvite2Binding
import cn.talrira.emp.contacts.external.viewmodel.AddFriendViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.xiaojinzi.component.impl.service.ServiceManager

class AddFriendInviteFragment : BaseFragment<ContactUi3ActivityAddfriendInvite2Binding, AddFriendViewModel>()  {
    private var type = 0
    private var mData = UserInfo()
    private var memo: String? = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_addfriend_invite2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mData = requireArguments().getSerializable("user") as UserInfo
        val info = mData
        binding.tvAddFriend.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject["userId"] = info.id
            // memo is read when the button is tapped, so the request carries the latest greeting
            // text.
            jsonObject["memo"] = memo
            jsonObject["fromType"] = mData.fromType
            jsonObject["fromMemo"] = getMemo(mData.fromType)
            viewModel.inviteFriend(jsonObject, object : AddFriendViewModel.IInviteCallback {
                override fun onSuccess() {
                    viewModel.finish()
                }

                // On failure the screen stays open and nothing more happens here.
                override fun onError() {}
            })
        }
        val userInfo = ServiceManager.get(LoginService::class.java)?.loadUserInfo()
        if (userInfo != null) {
            // Example: companyName "A" and name "B" give "我是A的B". With neither company nor
            // department, a single space fills that gap. The box is then disabled.
            memo = "我是" + (userInfo.companyName ?: userInfo.deptName ?: " ") + "" + "的" + userInfo.name
            binding.etMemo.setText(memo)
            binding.etMemo.isEnabled = false
        }
        // The watcher is attached after setText, so the prefill never passes through it; memo
        // already holds that text.
        binding.etMemo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                memo = if (!StringUtils.isEmpty(s)) s.toString() else ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Maps the source type to the note sent as fromMemo. "name", "phone" and "chat" each have
     * their own text, and null or any other value gets the unknown-source note.
     */
    private fun getMemo(fromType: String?): String {
        return if (fromType == "name") {
            "对方通过搜索姓名添加"
        } else if (fromType == "phone") {
            "对方通过搜索手机号添加"
        } else if (fromType == "chat") {
            "对方通过群聊添加"
        } else {
            "对方通过未知方式添加"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
