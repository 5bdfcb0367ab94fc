/*
 * Shows one friend request and lets the current user agree to it or ignore it. initViewObservable
 * reads the AddFriendBean passed under "user", picks the other party (the receiver if the current
 * user sent it, otherwise the sender), and uses that id to request user details, load the avatar
 * and fill mData.userId. verifyStatus decides which buttons and labels are visible. A click sets
 * type and calls doInvite, and the invite observer reads type to choose the follow-up: opening the
 * other party's details or just finishing.
 */
package cn.talrira.emp.contacts.external.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.activity.ExternalUserDetailVariantActivity
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityNewfriendDetails2Binding
import cn.talrira.emp.contacts.external.utils.Utils
import cn.talrira.emp.contacts.external.utils.showUserIcon
import cn.talrira.emp.contacts.external.view.LoadDialog
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.LoginService
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.xiaojinzi.component.impl.service.ServiceManager

class NewFriendDetailsFragment: BaseFragment<ContactUi3ActivityNewfriendDetails2Binding, ContactViewModel>() {

    /**
     * Cancelled and cleared in onDestroy.
     */
    private var countTime: CountDownTimer? = null
    /**
     * 0 means agree and 1 means ignore; each click handler sets it before calling doInvite so the
     * invite observer knows which follow-up to run.
     */
    private var type: Int = 0
    private var mData: AddFriendBean = AddFriendBean()
    /**
     * Filled from the "remarkname" result extra and sent as noteName only when non-empty.
     */
    private var remarkName: String? = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.contact_ui3_activity_newfriend_details2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // requireArguments throws when no arguments were set, and the cast fails if "user" is
        // missing or of another type.
        mData = requireArguments().getSerializable("user") as AddFriendBean
        val service = ServiceManager.get(LoginService::class.java)
        val info = service?.loadUserInfo()
        var sendUserId = mData.sendUserId
        var sendUserName = mData.sendUserName
        // True when the logged-in user's id matches the sender id, meaning the request is
        // outgoing.
        val isSelfSend = StringUtils.equals(info?.id, mData.sendUserId)
        // Example: the current user A sent a request to B, so B's id and name are shown instead of
        // A's own.
        if (isSelfSend) {
            sendUserId = mData.receiveUserId
            sendUserName = mData.receiveUserName
        }

        val jsonObject = JSONObject()
        // Throws if the chosen party id is null.
        jsonObject["id"] = sendUserId!!
        viewModel.getUserDetail(requireContext(), jsonObject)

        val iconUrl = Utils.getIconUrl(sendUserId)

        // Stored so typeAgreeAddFinish can open this party's details.
        mData.userId = sendUserId

        binding.eivHead.apply {
            showUserIcon(context, iconUrl, R.mipmap.emp_ab_icon_placeholder_null)
        }

        // Only "FEMALE" changes the icon; any other value keeps the layout's default image.
        if (StringUtils.equals(mData.gender, "FEMALE")) {
            binding.ivGender.setImageResource(R.mipmap.emp_contact_icon_female)
        }

        binding.tvMemo.setText(mData.memo?:"")

        binding.tvName.setText(sendUserName?:"")

        // Throws when fromMemo is null; an empty value shows a fixed label instead.
        binding.tvFrom.setText(if (mData.fromMemo!!.isEmpty()) "扫一扫" else mData.fromMemo)

        // On RESULT_OK, any remark returned here is sent with the next agree or ignore call.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val stringExtra = it?.data?.getStringExtra("remarkname")
                remarkName = stringExtra
            }
        }

        // "DENY" and any unlisted status leave the layout's default visibility unchanged.
        when(mData.verifyStatus) {
            "DENY" -> {
                //不需要做任何事情，走通用的弹窗流程
            }

            "TODO" -> {
                //对方加自己，自己待同意
                if (!isSelfSend) {
                    // Incoming request still pending: offer agree and ignore.
                    binding.tvAgreeAdd.visibility = View.VISIBLE
                    binding.tvIgnore.visibility = View.VISIBLE
                    binding.tvAlreadyIgnore.visibility = View.GONE
                    binding.tvTimeOut.visibility = View.GONE
                }

                //自己加对方，对方待同意
                else {
                    // Outgoing request still pending: only a waiting label is shown.
                    binding.tvTimeOut.setText("等待对方验证")
                    binding.tvTimeOut.visibility = View.VISIBLE
                    binding.tvIgnore.visibility = View.GONE
                    binding.tvAgreeAdd.visibility = View.GONE
                }
            }

            "IGNORE" -> { //我忽略
                binding.tvIgnore.visibility = View.GONE
                binding.tvAlreadyIgnore.visibility = View.VISIBLE
            }

            "TIMEOUT" -> { //超时
                binding.tvIgnore.visibility = View.GONE
                binding.tvAgreeAdd.visibility = View.GONE
                binding.tvTimeOut.visibility = View.VISIBLE
            }
        }

        // Sends a "pass" result for this invite id and shows a loading dialog until the invite
        // observer fires.
        binding.tvAgreeAdd.setOnClickListener {
            type = 0 //同意
            val _jsonObject = JSONObject()
            _jsonObject["inviteId"] = mData.id!!
            _jsonObject["verifyResult"] = "pass"
            if (!remarkName.isNullOrEmpty())
                _jsonObject["noteName"] = remarkName ?: ""

            LoadDialog.show(it.context)
            if (viewModel != null) {
                viewModel.doInvite("agree", _jsonObject, it.context)
            }
        }

        binding.tvIgnore.setOnClickListener {
            type = 1 //忽略
            val _jsonObject = JSONObject()
            // Throws if the request has no id.
            _jsonObject["inviteId"] = mData.id!!
            _jsonObject["verifyResult"] = "ignore"

            if (!remarkName.isNullOrEmpty())
                _jsonObject["noteName"] = remarkName ?: ""

            LoadDialog.show(requireContext())
            viewModel.doInvite("ignore", _jsonObject, requireContext())
        }

        // Once the invite call succeeds, agreeing opens the other party and ignoring closes.
        viewModel.invite.observe(this) {
            // Uses the type from the most recent click, so the last button pressed decides the
            // follow-up.
            if (type == 0) typeAgreeAddFinish() else typeIgnoreFinish()
        }
    }

    private fun typeAgreeAddFinish() {
        binding.tvAgreeAdd.text = "同意"
        // The same other-party id is passed for both arguments.
        ExternalUserDetailVariantActivity.start(requireContext(), mData.userId, mData.userId)
        viewModel.finish()
    }

    private fun typeIgnoreFinish() {
        binding.tvIgnore.text = "忽略"
        viewModel.finish()
    }

    /**
     * Cancels any running timer before the fragment is torn down.
     */
    override fun onDestroy() {
        if (countTime != null) {
            countTime?.cancel()
        }
        countTime = null
        super.onDestroy()
    }
}
