/*
 * Lists user search results with name, organisation, avatar and an add label. On each bind, every
 * user is looked up through ContactsService. The result supplies the item's external-contact flag
 * and decides whether the add label stays visible.
 */
package cn.talrira.emp.contacts.external.adapter

import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.utils.showUserIcon
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.entity.User
import cn.talrira.feature.ui.components.UIAvatar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaojinzi.component.impl.service.ServiceManager

class SearchFriendAdapter(data: MutableList<User>) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.contact_ui3_activity_addfriend_item, data) {
    override fun convert(holder: BaseViewHolder, item: User) {
        // The lookup runs on every bind; a null result keeps the item's own flag and leaves the
        // add label shown.
        val user = ServiceManager.get(ContactsService::class.java)?.getUserById(item.id)
        user?.let {
            item.isExternalContact = it.isExternalContact
        }
        holder.setText(R.id.tvName, item.name.orEmpty())
            .setText(
                R.id.tvDept,
                item.companyName ?: item.deptName ?: item.fullDeptName ?: ""
            )
            .getView<UIAvatar>(R.id.uiAvatar)?.let {
                val icon = item.icon
                it.showUserIcon(it.context, icon, R.mipmap.emp_ab_icon_placeholder_null)
            }
        holder.setGone(R.id.tvUserStatus, true)
            .setGone(R.id.tvShowDetail, false)
            .setText(R.id.tvShowDetail, "添加")

        //有分管组织机构 且 未禁用时隐藏
        if (user != null && user.organRightFlag > 0 && user.enabled) {
            // For example, an enabled user with organRightFlag 2 hides the label, while flag 0 or
            // a disabled user keeps it.
            holder.setGone(R.id.tvShowDetail, true)
        }
        // The last row swaps separator line1 for line2.
        if (data.size - 1 == holder.adapterPosition) {
            holder.setGone(R.id.line1, true)
            holder.setVisible(R.id.line2, true)
        } else {
            holder.setGone(R.id.line2, true)
            holder.setVisible(R.id.line1, true)
        }

    }

}
