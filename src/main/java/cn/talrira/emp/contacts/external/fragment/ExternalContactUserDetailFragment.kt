/*
 * Shows an external contact's detail page. It reads the "imid" and "id" arguments, asks
 * ContactViewModel for the user's details, and fills the binding when userInfo is observed. Each
 * loaded user's id starts a collection-state query, and its result through isCollection sets the
 * navigation bar's right icon. The phone row opens a bottom sheet to call, message or save
 * locally; saving locally opens a second sheet that hands the name and numbers to the system
 * contacts screen. The data field holds the latest UserInfo and every click handler reads it, so
 * before details load they see an empty UserInfo.
 */
package cn.talrira.emp.contacts.external.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalUserInfo2Binding
import cn.talrira.emp.contacts.external.utils.Utils
import cn.talrira.emp.contacts.external.utils.showUserIcon
import cn.talrira.emp.contacts.external.utils.useLoadDialog
import cn.talrira.emp.contacts.external.utils.useToast
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.feature.ui.components.UIBottomSheetDialogFragment
import cn.talrira.feature.ui.components.UINavigationBar
import cn.talrira.feature.ui.components.getTagData

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Binds the external-user layout to ContactViewModel through BaseFragment's type parameters.
 */
class ExternalContactUserDetailFragment :
    BaseFragment<ContactUi3ActivityExternalUserInfo2Binding, ContactViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Must match the layout that generated ContactUi3ActivityExternalUserInfo2Binding.
        return R.layout.contact_ui3_activity_external_user_info2
    }

    /**
     * The binding variable id handed to BaseFragment for the view model.
     */
    override fun initVariableId(): Int = BR.viewModel

    /**
     * Starts null, becomes an empty UserInfo in initViewObservable, then is replaced by each
     * non-null userInfo; handlers read it with safe calls.
     */
    private var data: UserInfo? = null
    private var imId: String? = null
    private var userId: String? = null

    override fun initData() {
        super.initData()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Hooked up before the request below so its loading and message states are shown.
        viewModel.loading.useLoadDialog(requireActivity())
        viewModel.message.useToast(requireActivity())

        val json = JSONObject()

        data = UserInfo()

        // requireArguments throws if the fragment has no arguments bundle; if either key is
        // missing, no request is sent and the fields stay unfilled.
        imId = requireArguments().getString("imid")
        userId = requireArguments().getString("id")
        if (imId != null && userId != null) {
            // The same userId goes under three keys; with id "42" the body is {"imId": imid,
            // "userId": "42", "id": "42", "ids": "42"}.
            json["imId"] = imId
            json["userId"] = userId
            json["id"] = userId
            json["ids"] = userId
            viewModel.getUserDetail(requireContext(), json)
        }

        viewModel.userInfo.observe(this) {
            if (it != null) {
                data = it
                // Each new userInfo starts a collection query for its id; the answer comes back
                // through isCollection below.
                viewModel.getCollectionData(data?.id)
                // Only the exact strings "MALE" and "FEMALE" get a label; any other value, or
                // null, leaves the row blank.
                binding.ui3TableutilsdefaultSex.comment = if (data?.gender == "MALE") "男" else if (data?.gender == "FEMALE") "女" else ""
                binding.ui3TableutilsdefaultRemake.comment = data?.dutyName ?: ""
                binding.tvName.text = data?.name

                // 无头像时按 id / imid / userId 生成头像地址
                var icon = data?.icon ?: ""
                if (StringUtils.isEmpty(icon)) {
                    // The elvis chain skips only nulls: with id null and imid "a1" the URL is
                    // built from "a1", but an empty-string id is used as it is.
                    icon = Utils.getIconUrl(data?.id ?: data?.imid ?: data?.userId ?: "")
                }
                binding.uiAvatar.showUserIcon(binding.uiAvatar.context,
                    icon, R.mipmap.emp_ab_icon_placeholder_null
                )
                // A null mobile or email shows a placeholder text instead of an empty row.
                binding.ui3TableutilsdefaultMobilephone.comment = data?.mobile ?: "未知"
                binding.ui3TableutilsdefaultEmail.comment = data?.email ?: "未知"
            }
        }
        // Each emitted value rebuilds the right bar button with the matching icon.
        viewModel.isCollection.observe(this) {
            //关注状态
            updateCollection(it)
        }

        binding.ui3TableutilsdefaultMobilephone.setOnClickListener {
            val fragment = UIBottomSheetDialogFragment.newInstance(
                "", null,
                listOf(
                    UIBottomSheetDialogFragment.Item(
                        "call",
                        getString(R.string.contact_call),
                        R.mipmap.contact_ui3_contact_call
                    ),
                    UIBottomSheetDialogFragment.Item(
                        "msg",
                        getString(R.string.contact_msg),
                        R.mipmap.contact_ui3_contact_msg
                    ),
                    UIBottomSheetDialogFragment.Item(
                        "savelocal",
                        getString(R.string.contact_save_local),
                        R.mipmap.contact_ui3_contact_save_local
                    )
                )
            )
            // The chosen Item is read from the clicked view's tag; a view without one is ignored
            // and the sheet stays open, otherwise it is dismissed after the action.
            fragment.itemButtonClickListener = View.OnClickListener btn@{ v ->
                val item = v.getTagData<UIBottomSheetDialogFragment.Item?>() ?: return@btn
                when (item.key) {
                    "call" -> startIntentActionDial(data?.mobile)
                    "msg" -> onClickSendMsg()
                    "savelocal" -> showAddContactsMenu()
                    else -> null
                }
                fragment.dismiss()
            }
            fragment.show(requireActivity().supportFragmentManager, null)
        }

        // Shortcut to the same dial path as the sheet's "call" item.
        binding.callLl.setOnClickListener {
            startIntentActionDial(data?.mobile)
        }
        binding.sendMsgLl.setOnClickListener {
            onClickSendMsg()
        }
        processLogic()
    }

    /**
     * Called last in initViewObservable. It sets the title, and back press goes through the
     * activity; the right button only reacts to the "isCollection" key that updateCollection
     * assigns.
     */
    fun processLogic() {
        with(binding.navigationBar) {
            setVisibility(View.VISIBLE)
            title = getString(R.string.contact_person_detail)
            setOnBackClickListener {
                requireActivity().onBackPressed()
            }
            setOnRightButtonClickListener onClick@{ v ->
                if (v == null) {
                    return@onClick
                }
                val buttonItem = v.getTagData<UINavigationBar.ButtonItem?>() ?: return@onClick
                if (buttonItem.key == "isCollection") {
                    onClickCollection(v)
                }
            }
        }
    }


    private fun updateCollection(isCollection: Boolean) {
        // The whole list is replaced each time, so there is only ever one right button, and its
        // key must match the check in processLogic.
        binding.navigationBar.rightBarButtonItems = listOf(UINavigationBar.ButtonItem("isCollection",
            iconResId = if (isCollection) R.mipmap.emp_ab_collection_active else R.mipmap.emp_ab_collection))
    }

    private fun onClickCollection(v: View) {

        // The same call is made whichever icon is showing; the icon shown next depends on what
        // isCollection emits afterwards.
        viewModel.collectionCancel(v.context, data?.id!!)
    }

    private fun startIntentActionDial(mobile: String?) {
        // An empty value, null and the literal text "null" all count as no number; for example,
        // mobile "null" only shows a toast.
        if (TextUtils.isEmpty(mobile) || "null" == mobile) {
            ToastUtils.showShort(getString(R.string.contact_user_detail_no_phone))
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            val data = Uri.parse("tel:$mobile")
            intent.data = data
            startActivity(intent)
        }
    }

    private fun onClickSendMsg() {
    }

    fun showAddContactsMenu() {
        val fragment = UIBottomSheetDialogFragment.newInstance(
            getString(R.string.contact_add_contact_tip), null,
            listOf(
                UIBottomSheetDialogFragment.Item(
                    "newcontact",
                    getString(R.string.contact_add_contact_new_contact)
                ),
                UIBottomSheetDialogFragment.Item(
                    "savetoexist",
                    getString(R.string.contact_add_contact_save_to_exist)
                )
            )
        )
        fragment.itemButtonClickListener = View.OnClickListener btn@{ v ->
            var item: UIBottomSheetDialogFragment.Item? =
                v.getTagData<UIBottomSheetDialogFragment.Item?>() ?: return@btn
            // A null key falls to the empty string and so to the no-op branch.
            when (item?.key ?: "") {
                "newcontact" -> {
                    // Uses the sheet's own context; it is still attached because dismiss runs only
                    // after the when block.
                    ToastUtils.showShort(fragment.getString(R.string.contact_add_contact_new_contact_message))
                    addNewAddressBook(fragment.requireContext(),
                        data?.name,
                        data?.phone,
                        data?.mobile)
                }
                "savetoexist" -> {
                    ToastUtils.showShort(fragment.getString(R.string.contact_add_contact_save_to_exist_message))
                    saveExistContact(fragment.requireContext(),
                        data?.name,
                        data?.phone,
                        data?.mobile)
                }
                else -> null
            }
            fragment.dismiss()
        }
        fragment.show(requireActivity().supportFragmentManager, null)
    }

    // 新建联系人
    fun addNewAddressBook(
        context: Context,
        name: String?,
        phone: String?,
        mobile: String?,
    ) {
        // Opens the system new-contact screen, prefilled from the extras below.
        val insert = Intent(
            Intent.ACTION_INSERT,
            ContactsContract.Contacts.CONTENT_URI
        )
        // The name is always put, even when null; numbers are added only when non-empty, so no
        // blank phone rows appear.
        insert.putExtra(ContactsContract.Intents.Insert.NAME, name)
        // 为器添加第一个电话
        if (!TextUtils.isEmpty(mobile)) {
            // The mobile number fills the first phone slot, typed as work mobile.
            insert.putExtra(ContactsContract.Intents.Insert.PHONE, mobile)
            insert.putExtra(
                ContactsContract.Intents.Insert.PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE
            )
        }
        // 为器添加第二个电话
        if (!TextUtils.isEmpty(phone)) {
            // The phone number fills the second slot, typed as work.
            insert.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phone)
            insert.putExtra(
                ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
        }
        context.startActivity(insert) // 调用系统的界面

    }

    // 保存已存在通讯录
    fun saveExistContact(
        context: Context,
        name: String?,
        phone: String?,
        mobile: String?,
    ) {
        val insertIntent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        insertIntent.type = "vnd.android.cursor.item/person"
        insertIntent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        // Each assignment replaces the previous one, so the intent carries
        // RawContacts.CONTENT_ITEM_TYPE.
        insertIntent.type = ContactsContract.RawContacts.CONTENT_ITEM_TYPE

        // 向联系人URI添加电话号码
        if (!TextUtils.isEmpty(mobile)) {
            insertIntent.putExtra(ContactsContract.Intents.Insert.PHONE, mobile)
            insertIntent.putExtra(
                ContactsContract.Intents.Insert.PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE
            )
        }

        // 为器添加第二个电话
        if (!TextUtils.isEmpty(phone)) {
            insertIntent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phone)
            insertIntent.putExtra(
                ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
        }
        // ACTION_INSERT_OR_EDIT lets the user pick an existing contact or create one, and the
        // number extras are then applied to it.
        context.startActivity(insertIntent)
    }
}
