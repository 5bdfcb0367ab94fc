package com.zennotec.emp.group.db

import com.blankj.utilcode.util.StringUtils
import com.zennotec.emp.group.db.model.DetailWithMembers
import com.zennotec.emp.group.db.model.RoomGroupDetail
import com.zennotec.emp.group.db.model.RoomGroupMember
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.data.GroupMember

fun GroupDetail.toRoomDetail(): RoomGroupDetail {
    return RoomGroupDetail().apply {
        id = this@toRoomDetail.id
        cid = this@toRoomDetail.cid
        name = this@toRoomDetail.name
        icon = this@toRoomDetail.icon
        timestamp = this@toRoomDetail.timestamp
        // A lastMsgTime of 0 means unset and falls back to the group timestamp, e.g. lastMsgTime
        // 0, timestamp 1500 gives 1500.
        lastMsgTime = if (this@toRoomDetail.lastMsgTime == 0L) this@toRoomDetail.timestamp.toLong()
        else this@toRoomDetail.lastMsgTime
        gType = this@toRoomDetail.gType
        manage = this@toRoomDetail.isManage
        memo = this@toRoomDetail.memo
        memoTime = this@toRoomDetail.memoTime
        memoUserId = this@toRoomDetail.memoUserId
        favorite = this@toRoomDetail.isFavorite
        noteName = this@toRoomDetail.noteName
        speechType = this@toRoomDetail.speechType
        // Id lists are stored as one comma-joined string, e.g. ["a","b"] becomes "a,b"; a null or
        // empty list becomes "". Ids must not contain commas, or they split into extra entries
        // when read back.
        speechAllowIds = if (this@toRoomDetail.speechAllowIds != null && !this@toRoomDetail.speechAllowIds.isEmpty())
            this@toRoomDetail.speechAllowIds.joinToString(",") else ""
        speechRefuseIds = if (this@toRoomDetail.speechRefuseIds != null && !this@toRoomDetail.speechRefuseIds.isEmpty())
            this@toRoomDetail.speechRefuseIds.joinToString(",") else ""
        adminImids = if (this@toRoomDetail.adminImids != null && !this@toRoomDetail.adminImids.isEmpty())
            this@toRoomDetail.adminImids.joinToString(",") else ""
        status = this@toRoomDetail.status
    }
}

/**
 * Returns null when users is null. Every member row copies the group's id, status and the same
 * lastMsgTime fallback.
 */
fun GroupDetail.toRoomMembers(): List<RoomGroupMember>? {
    return this.users?.map {

        RoomGroupMember().apply {

            groupId = this@toRoomMembers.id
            memberId = it.id
            name = it.name
            imid = it.imid
            icon = it.icon
            groupNickName = it.groupNickName
            sourceType = it.sourceType
            lastMsgTime = if (this@toRoomMembers.lastMsgTime == 0L) this@toRoomMembers.timestamp.toLong()
            else this@toRoomMembers.lastMsgTime
            status = this@toRoomMembers.status

        }
    }
}

/**
 * Rebuilds a GroupDetail with its members from the stored detail and member rows.
 */
fun DetailWithMembers.toGroupDetail(): GroupDetail {

    return GroupDetail().apply {
        id = this@toGroupDetail.detail.id
        cid = this@toGroupDetail.detail.cid
        name = detail.name
        icon = detail.icon
        timestamp = detail.timestamp
        lastMsgTime = if (detail.lastMsgTime == 0L) detail.timestamp.toLong() else detail.lastMsgTime
        gType = detail.gType
        isManage = detail.manage
        memo = detail.memo
        memoTime = detail.memoTime
        memoUserId = detail.memoUserId
        isFavorite = detail.favorite
        users = this@toGroupDetail.members.map {
            GroupMember().apply {
                id = it.memberId
                name = it.name
                imid = it.imid
                icon = it.icon
                groupNickName = it.groupNickName
                sourceType = it.sourceType
            }
        }
        noteName = detail.noteName
        speechType = detail.speechType
        // The empty check matters because "".split(",") yields [""], a list with one blank id;
        // null or "" gives an empty list instead.
        speechAllowIds = if (StringUtils.isEmpty(detail.speechAllowIds)) mutableListOf()
        else  detail.speechAllowIds?.split(",")


        speechRefuseIds = if (StringUtils.isEmpty(detail.speechRefuseIds)) mutableListOf()
        else detail.speechRefuseIds?.split(",")

        adminImids = if (StringUtils.isEmpty(detail.adminImids)) arrayListOf()
        else detail.adminImids?.split(",")
        status = detail.status
    }
}


/**
 * Converts a stored detail on its own, without member rows.
 */
fun toGroupDetails(detail: RoomGroupDetail) : GroupDetail{

    return GroupDetail().apply {
        id = detail.id
        cid = detail.cid
        name = detail.name
        icon = detail.icon
        timestamp = detail.timestamp
        lastMsgTime = if (detail.lastMsgTime == 0L) detail.timestamp.toLong() else detail.lastMsgTime
        gType = detail.gType
        isManage = detail.manage
        memo = detail.memo
        memoTime = detail.memoTime
        memoUserId = detail.memoUserId
        isFavorite = detail.favorite
        noteName = detail.noteName
        speechType = detail.speechType
        lastMsgTime = detail.lastMsgTime
        speechAllowIds = if (StringUtils.isEmpty(detail.speechAllowIds)) mutableListOf()
        else detail.speechAllowIds?.split(",")

        speechRefuseIds = if (StringUtils.isEmpty(detail.speechRefuseIds)) mutableListOf()
            else detail.speechRefuseIds?.split(",")

       adminImids = if (StringUtils.isEmpty(detail.adminImids)) arrayListOf()
        else detail.adminImids?.split(",")
        status = detail.status

    }
}
