/*
 * Shows the profile of a user who can be added as a friend and opens the invite screen for them.
 * initViewObservable does all the work. It takes the UserInfo passed under the "user" argument and
 * publishes it to the view model. It fills the avatar, name, organisation and gender views from
 * it, then wires the add button to pass the same object on.
 */
package cn.talrira.emp.contacts.external.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.activity.AddFriendInviteActivity
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendDetails2Binding
import cn.talrira.emp.contacts.external.utils.Utils
import cn.talrira.emp.contacts.external.utils.showUserIcon
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.entity.UserInfo
import com.blankj.utilcode.util.StringUtils

class AddFriendDetailsFragment :
    BaseFragment<ContactUi3ActivityAddfriendDetails2Binding, ContactViewModel>() {
    private var type = 0
    private var mData = UserInfo()
    private var remarkName = ""
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_addfriend_details2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // requireArguments throws when the fragment has no arguments, and the cast fails if "user"
        // is absent or is not a UserInfo.
        mData = requireArguments().getSerializable("user") as UserInfo
        viewModel.user.value = mData
        var icon = mData.icon ?: ""
        if (StringUtils.isEmpty(icon)) {
            // With no stored icon, the avatar URL is built from the first non-null of id, imid and
            // userId. If all three are null, it is built from an empty string.
            val iconName = mData.id ?: mData.imid ?: mData.userId ?: ""
            icon = Utils.getIconUrl(iconName)
        }
        binding.uiAvatar.showUserIcon(
            binding.uiAvatar.context,
            icon,
            R.mipmap.emp_ab_icon_placeholder_null
        )
        binding.tvName.text = mData.name ?: ""
        // Company name wins over department name, which in turn wins over the full department
        // name.
        binding.tvDepartment.text = mData.companyName ?: mData.deptName ?: mData.deptFullName ?: ""
        // Only the exact value "FEMALE" changes the gender icon; any other value keeps the image
        // the layout sets.
        if (StringUtils.equals(mData.gender, "FEMALE")) {
            binding.ivGender.setImageResource(R.mipmap.emp_contact_icon_female)
        }
        binding.tvAddFriend.setOnClickListener {
            // The extra uses the "user" key, the same key AddFriendInviteFragment reads from its
            // arguments.
            startActivity(
                Intent(
                    it.context,
                    AddFriendInviteActivity::class.java
                ).apply { putExtra("user", mData) })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
