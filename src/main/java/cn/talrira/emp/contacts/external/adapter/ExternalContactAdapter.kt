/*
 * Binds each AddFriendBean's user into one table-cell row showing name, organisation subtitle and
 * avatar. When the adapter is built with isSelect, the row also shows a checkbox that mirrors the
 * shared SelectionManager state.
 */
package cn.talrira.emp.contacts.external.adapter

import android.net.Uri

import cn.talrira.emp.contacts.dao.SelectionManager
import cn.talrira.emp.contacts.entity.User
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.utils.Utils
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.feature.ui.components.UITableViewCellStyleDetailSubtitle

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExternalContactAdapter(data: MutableList<AddFriendBean>, val isSelect: Boolean) : BaseQuickAdapter<AddFriendBean, BaseViewHolder>(R.layout.contact_ui3_activity_external_item,data) {
    override fun convert(holder: BaseViewHolder, bean: AddFriendBean) {
        var avatarIcon = bean.user.icon.orEmpty()
        if(StringUtils.isEmpty(avatarIcon)){
            // With no icon, the avatar URL is built from the first non-null of id, imid and
            // userId, falling back to an empty id.
            avatarIcon = Utils.getIconUrl(bean.user.id ?: bean.user.imid ?: bean.user.userId ?: "")
        }
        holder.getView<UITableViewCellStyleDetailSubtitle>(R.id.ui3_table_external_contact).apply {
           title2 = bean.user.name.orEmpty()
           subtitle2 = bean.user.companyName ?:  bean.user.deptName ?: bean.user.fullDeptName ?:  ""
           setAvatarURI(Uri.parse(avatarIcon))
           // Only the row at the final data position gets last-row styling; every bind reassigns
           // it, so recycled holders stay correct.
           isListLast = data.size - 1 == holder.adapterPosition
            if(isSelect){
                enableSelect = true
                setCheckBoxClickable(false)
                // The checked state is looked up by wrapping the bean's user in a new User, so it
                // reflects SelectionManager at bind time.
                setCheckBoxChecked(SelectionManager.isSelectedUser(User(bean.user)))
            }

        }
    }
}
