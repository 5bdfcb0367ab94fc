/*
 * A screen for choosing who may speak in a group: anyone, the owner and admins, only chosen
 * members, or everyone except chosen members. When the view is created it reads the current speech
 * type and member ids from the shared curGroup held by BaseDataUtil, then wires up the title bar
 * and the four option rows. Tapping a member row opens the GroupMembersAty picker, and a non-empty
 * result fills allowMembers or refuseMembers and updates the count label. The right title button
 * sends the choice through DisGroupViewModel.setGroupSpeech, and only on success writes it back to
 * curGroup and closes the activity.
 */
package com.zennotec.emp.group.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import cn.talrira.emp.mvvm.util.ViewUtils
import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.feature.ui.components.UITableViewCellStyleGroup

import com.lxj.xpopup.core.BasePopupView
import com.zennotec.emp.group.R
import com.zennotec.emp.group.activity.GroupMembersAty
import com.zennotec.emp.group.databinding.FragGroupSetSpeechBinding
import com.zennotec.emp.group.viewmodel.DisGroupViewModel
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.emp.im.base.ProtectOnClickListener
import com.zennotec.emp.im.base.util.BaseDataUtil

class DisGroupSetSpeechFrag : ImBaseFragment<FragGroupSetSpeechBinding>() {

    /**
     * Read from the "groupId" argument and passed to both the member picker and the save request.
     */
    private var groupId: String? = null

    private var iconUrl: String? = null

    private var popupView: BasePopupView? = null

    private var viewModel: DisGroupViewModel? = null

    /**
     * Holds one of "Anyone", "OwnerAndAdmin", "AllowMembers" or "RefuseMembers". It is overwritten
     * from curGroup before any view is set up. Row clicks change it right away, but nothing is
     * sent until the right title button is pressed.
     */
    var speechType: String = "Anyone"
    /**
     * The four option rows, filled by initView, which refreshUi walks so that only the tapped row
     * stays checked.
     */
    private var uiGroupList: ArrayList<UITableViewCellStyleGroup> = ArrayList()

    /**
     * Passed to the picker as the preselected ids for "AllowMembers", and replaced whole by each
     * non-empty pick.
     */
    var allowMembers: ArrayList<String> = ArrayList()

    var refuseMembers: ArrayList<String> = ArrayList()
    /**
     * Stays null until a member picker returns a non-empty list. On save it is set to the list
     * matching a member speech type before setGroupSpeech receives it. Choosing "Anyone" or
     * "OwnerAndAdmin" does not reset it, so an earlier pick is still sent.
     */
    var imidsList: ArrayList<String>? = null
    override fun getViewBindingClass(): Class<FragGroupSetSpeechBinding> = FragGroupSetSpeechBinding::class.java

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DisGroupSetSpeechFrag {
            val fragment = DisGroupSetSpeechFrag()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupId = requireArguments().getString("groupId")
        viewModel = ViewModelProvider(this)[DisGroupViewModel::class.java]
        speechType = BaseDataUtil.getInstance().curGroup.getSpeechType()

        // Only the list that matches the stored type is copied. The other id list is cleared on
        // curGroup itself, which changes the shared group before any save happens.
        if (speechType == "AllowMembers") {
            allowMembers = ArrayList(BaseDataUtil.getInstance().curGroup.getSpeechAllowIds())
            BaseDataUtil.getInstance().curGroup.setSpeechRefuseIds(null)
        } else if (speechType == "RefuseMembers") {
            BaseDataUtil.getInstance().curGroup.setSpeechAllowIds(null)
            refuseMembers = ArrayList(BaseDataUtil.getInstance().curGroup.getSpeechRefuseIds())
        }

        initEventAndData(savedInstanceState)

        initView()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        binding.tbTitle.setOnLeftViewClickListener(object : ProtectOnClickListener() {
            override fun onSingleClick(v: View) {
                finishActivity()
            }

        })
        binding.tbTitle.setOnRightViewClickListener(object : ProtectOnClickListener() {
            override fun onSingleClick(v: View) {
                // The loading popup is dismissed in both the success and the error callback.
                val loadingPopup =
                    ViewUtils.showLoading(getLifecycleActivity() as Activity?, "")

                // A member type sends a copy of its own list, not whatever imidsList last held.
                // For example, with "RefuseMembers" and refuseMembers [a, b], the request carries
                // [a, b] even if allow members were picked last.
                imidsList = when (speechType) {
                    "AllowMembers" -> ArrayList(allowMembers)
                    "RefuseMembers" -> ArrayList(refuseMembers)
                    else -> imidsList
                }
                viewModel?.setGroupSpeech(groupId, speechType, imidsList, object : IConsumerWithHttpError<Any> {
                    override fun onSuccess(data: Any?) {
                        loadingPopup?.smartDismiss()
                        ViewUtils.toastSuccess(getLifecycleActivity() as Activity?, "设置成功")
                        // curGroup is updated only after the server accepts the change, so a
                        // failed request leaves the shared group as it was.
                        BaseDataUtil.getInstance().curGroup.setSpeechType(speechType)
                        if (speechType == "AllowMembers") {
                            BaseDataUtil.getInstance().curGroup.setSpeechAllowIds(imidsList)
                            BaseDataUtil.getInstance().curGroup.setSpeechRefuseIds(null)
                        } else if (speechType == "RefuseMembers") {
                            BaseDataUtil.getInstance().curGroup.setSpeechAllowIds(null)
                            BaseDataUtil.getInstance().curGroup.setSpeechRefuseIds(imidsList)
                        }
                        finishActivity()
                    }

                    // code and msg are ignored. The screen stays open with the user's choice kept,
                    // so saving can be retried.
                    override fun onError(code: Int, msg: String) {
                        loadingPopup?.smartDismiss()
                        ViewUtils.toastError(getLifecycleActivity() as Activity?, "设置失败")
                    }

                })

            }

        })
    }


    /**
     * Shows the pick count on the row for the current type, or clears the label when imidsList is
     * null or empty. For example, 3 ids become "3人". It also makes that row the only checked one.
     */
    fun refreshNumber() {
        if (speechType == "AllowMembers") {
            binding.select.comment = if (imidsList.isNullOrEmpty()) "" else imidsList?.size.toString() + "人"
            refreshUi(binding.select)
        } else if (speechType == "RefuseMembers") {
            binding.unselect.comment = if (imidsList.isNullOrEmpty()) "" else imidsList?.size.toString() + "人"
            refreshUi(binding.unselect)
        }
    }

    private fun initView() {
        uiGroupList.clear()
        uiGroupList.add(binding.all)
        uiGroupList.add(binding.ownerManager)
        uiGroupList.add(binding.select)
        uiGroupList.add(binding.unselect)
        // Both member rows show the warning image in their ui_remove icon.
        binding.select.findViewById<ImageView>(R.id.ui_remove).setImageResource(R.mipmap.ic_warning)
        binding.unselect.findViewById<ImageView>(R.id.ui_remove).setImageResource(R.mipmap.ic_warning)
        binding.all.apply {
            // Tapping the checkbox itself does nothing. Selection goes only through the row click
            // listener, which also sets speechType.
            setCheckBoxClickable(false)
            // An empty stored type falls back to checking "Anyone".
            if (speechType.isNotEmpty()) {
                setCheckBoxChecked(speechType == "Anyone")
            } else {
                setCheckBoxChecked(true)
            }

            setOnClickListener {
                speechType = "Anyone"
                refreshUi(binding.all)
            }
        }
        binding.ownerManager.apply {
            setCheckBoxClickable(false)
            setCheckBoxChecked(speechType == "OwnerAndAdmin")
            setOnClickListener {
                speechType = "OwnerAndAdmin"
                refreshUi(binding.ownerManager)
            }
        }
        binding.select.apply {
            setCheckBoxClickable(false)
            setCheckBoxChecked(speechType == "AllowMembers")
            setOnClickListener {
                // The type is set and the row checked before the picker opens. If the picker is
                // closed without a pick, the type stays "AllowMembers" with the earlier
                // allowMembers.
                speechType = "AllowMembers"
                refreshUi(binding.select)
                GroupMembersAty.selectGroupMember(
                    getLifecycleActivity() as Activity?,
                    null,
                    groupId,
                    allowMembers,
                    ArrayList(),
                    ArrayList(),
                    true,
                    object : IConsumer<List<String>> {
                        override fun onComplete(data: List<String>?) {
                            // A null or empty result is ignored, so the lists and the label keep
                            // their previous values.
                            if (!data.isNullOrEmpty()) {
                                imidsList = ArrayList()
                                imidsList?.addAll(data)
                                // A new list is built from the picker's result instead of holding
                                // on to the returned list.
                                allowMembers = ArrayList()
                                allowMembers.addAll(data)
                                refreshNumber()
                            }

                        }

                    })
            }
        }
        binding.unselect.apply {
            setCheckBoxClickable(false)
            setCheckBoxChecked(speechType == "RefuseMembers")
            setOnClickListener {
                // Same flow as the allow row, but it fills refuseMembers and labels the unselect
                // row.
                speechType = "RefuseMembers"
                refreshUi(binding.unselect)
                GroupMembersAty.selectGroupMember(
                    getLifecycleActivity() as Activity?,
                    null,
                    groupId,
                    refuseMembers,
                    ArrayList(),
                    ArrayList(),
                    true,
                    object : IConsumer<List<String>> {
                        override fun onComplete(data: List<String>?) {
                            if (!data.isNullOrEmpty()) {
                                imidsList = ArrayList()
                                imidsList?.addAll(data)
                                refuseMembers = ArrayList()
                                refuseMembers.addAll(data)
                                refreshNumber()
                            }
                        }

                    })
            }
        }
    }

    /**
     * Rows are matched by title text, not by identity, so two rows with the same title would both
     * end up checked.
     */
    fun refreshUi(viewId: UITableViewCellStyleGroup) {
        for (ui in uiGroupList) {
            if (ui.title == viewId.title) {
                ui.setCheckBoxChecked(true)
            } else {
                ui.setCheckBoxChecked(false)

            }
        }
    }

}
