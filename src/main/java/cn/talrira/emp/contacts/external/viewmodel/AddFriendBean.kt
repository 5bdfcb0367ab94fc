package cn.talrira.emp.contacts.external.viewmodel

import cn.talrira.emp.contacts.external.adapter.NewFriendAdapter
import cn.talrira.emp.service.entity.User

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * One external contact (user with how it was added) or one friend request (sender, receiver and
 * verify state), as the contact and invite endpoints return them. itemType tells request rows from
 * the time headings of the new-friend list.
 */
class AddFriendBean : MultiItemEntity, Serializable {
    var id: String? = null
    var userId: String? = null
    var user: User = User()
    var noteName: String? = null
    var fromType: String? = null
    var fromMemo: String? = null
    var sendUserId: String? = null
    var sendUserName: String? = null
    var receiveUserId: String? = null
    var receiveUserName: String? = null
    var icon: String? = null
    var gender: String? = null
    var memo: String? = null
    var deptFullName: String? = null
    var verifyStatus: String? = null
    var sendTime: Long = 0
    var timestamp: Long? = null
    var content: String? = null
    override var itemType: Int = NewFriendAdapter.TYPE_CONTENT
}
