/*
 * Renders a friend-request list that mixes two row kinds: TYPE_FLAG rows show a time-flag text,
 * and TYPE_CONTENT rows show the other party of a request with avatar, memo and a status label. On
 * each content bind, the logged-in user is loaded through LoginService. That user decides whose
 * name and icon appear, and which label and forward arrow a request gets.
 */
package cn.talrira.emp.contacts.external.adapter

import android.graphics.Color

import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.utils.Utils
import cn.talrira.emp.contacts.external.utils.showUserIcon
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.service.component.LoginService
import cn.talrira.feature.ui.components.UIAvatar

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaojinzi.component.impl.service.ServiceManager

class NewFriendAdapter(data: MutableList<AddFriendBean>) :
    BaseMultiItemQuickAdapter<AddFriendBean, BaseViewHolder>(data) {

    companion object {
        const val TYPE_FLAG = 0
        const val TYPE_CONTENT = 1
    }

    init {
        // Taps on the status text and the container are delivered as child clicks, and each bean's
        // item type picks one of the two layouts below.
        addChildClickViewIds(R.id.tvUserStatus, R.id.cl_container)
        addItemType(TYPE_FLAG, R.layout.contact_ui3_activity_addfriend_item_flag)
        addItemType(TYPE_CONTENT, R.layout.contact_ui3_activity_addfriend_item)
    }

    override fun convert(holder: BaseViewHolder, item: AddFriendBean) {
        when (holder.itemViewType) {
            TYPE_FLAG -> {
                holder.setText(R.id.tvTimeFlag, item.content)
            }
            TYPE_CONTENT -> {
                filterContent(holder, item)
            }
        }
    }

    private fun filterContent(holder: BaseViewHolder, item: AddFriendBean) {
        val userInfo = ServiceManager.get(LoginService::class.java)?.loadUserInfo()

        var sendUserId = item.sendUserId
        var sendUserName = item.sendUserName
        // When the current user sent the request, the counterpart is the receiver, so the name and
        // fallback avatar come from the receive fields.
        if(StringUtils.equals(userInfo?.id,item.sendUserId)){
            sendUserId = item.receiveUserId
            sendUserName = item.receiveUserName

        }


        var avatarIcon = item.icon
        if(StringUtils.isEmpty(avatarIcon)){
            avatarIcon = Utils.getIconUrl(sendUserId?:"")
        }
        holder.setText(R.id.tvName, sendUserName?:"")
            .getView<UIAvatar>(R.id.uiAvatar)?.let {
                it.showUserIcon(it.context, avatarIcon, R.mipmap.emp_ab_icon_placeholder_null)
            }

        // Each bind first resets the status colour and hides the forward arrow; only the branches
        // below reveal the arrow or recolour the text.
        holder.setTextColor(R.id.tvUserStatus, Color.parseColor("#9b9b9b"))
        holder.setGone(R.id.ivForward,true)
        val statusText =  when(item.verifyStatus){
            "DENY" -> "已拒绝"
            "PASS" -> "已添加"
            "IGNORE"->{
                // An ignored request seen by its sender shows the same pending label and arrow as
                // an unanswered one.
                if(StringUtils.equals(userInfo?.id,item.sendUserId)){
                    holder.setGone(R.id.ivForward,false)
                    "等待验证"
                }else{
                    "已忽略"
                }

            }
            "TODO" -> {
                if(StringUtils.equals(userInfo?.id,item.receiveUserId)){
                    holder.setTextColor(R.id.tvUserStatus, Color.parseColor("#1B6EFD"))
                    "查看"
                }else{
                    holder.setGone(R.id.ivForward,false)
                    "等待验证"
                }
            }
            "TIMEOUT" -> "已过期"
            else -> ""
        }
        // The last row swaps separator line1 for line2.
        if (data.size - 1 == holder.adapterPosition) {
            holder.setGone(R.id.line1, true)
            holder.setVisible(R.id.line2, true)
        } else {
            holder.setGone(R.id.line2, true)
            holder.setVisible(R.id.line1, true)
        }
        holder.setText(R.id.tvUserStatus, statusText)
            .setText(R.id.tvDept, item.memo)

    }

}
