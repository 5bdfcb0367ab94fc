/*
 * This code converts groups between the IM model GroupDetail and the Room rows RoomGroupDetail and
 * RoomGroupMember. Id lists are joined into comma-separated strings on the way in and split on the
 * way out, and in every conversion a lastMsgTime of 0 falls back to the group timestamp.
 * GroupDaoHelper wraps the group DAO, and most writes are queued on one single-thread executor,
 * each in its own transaction, so they apply in call order but after the caller returns. Reads,
 * delGroupManager and setGroupSpeech run on the caller's thread instead. replace also reads
 * current members on the caller's thread before queuing its write.
 */
package com.zennotec.emp.group.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.StringUtils
import com.zennotec.emp.group.GroupApp
import com.zennotec.emp.group.db.model.DetailWithMembers
import com.zennotec.emp.group.db.model.RoomGroupDetail
import com.zennotec.emp.group.db.model.RoomGroupMember
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.data.GroupMember
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

fun GroupDetail.toRoomDetail(): RoomGroupDetail {
    return RoomGroupDetail().apply {
        id = this@toRoomDetail.id
        cid = this@toRoomDetail.cid
        name = this@toRoomDetail.name
        icon = this@toRoomDetail.icon
        timestamp = this@toRoomDetail.timestamp
        // A lastMsgTime of 0 is replaced by the timestamp as a Long. With lastMsgTime 0 and
        // timestamp 42 the row stores 42, while a lastMsgTime of 50 stays 50.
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
        // Null and empty lists both become an empty string, and otherwise ids are joined with
        // commas, so [a, b] is stored as a,b. The refuse and admin lists below follow the same
        // rule.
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
 * Returns null when users is null and an empty list when it is empty. Every member row takes the
 * group id, the status and the group's lastMsgTime (with the same 0 fallback) from the enclosing
 * GroupDetail, not from the member.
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
 * Rebuilds the IM model from a group row plus its joined member rows. Only the member fields
 * written by toRoomMembers are copied back, so each member's lastMsgTime and status stay on the
 * Room side.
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
        // StringUtils.isEmpty is true for both null and zero-length strings, so either gives an
        // empty list. Otherwise a,b splits back into [a, b], which reverses toRoomDetail.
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
 * Same mapping as toGroupDetail, but for a bare group row without member rows, so users keeps the
 * GroupDetail default.
 */
fun RoomGroupDetail.toGroupDetails() : GroupDetail{
    val detail = this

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
        lastMsgTime = if (detail.lastMsgTime == 0L) detail.timestamp.toLong() else detail.lastMsgTime
        speechAllowIds = if (StringUtils.isEmpty(detail.speechAllowIds)) mutableListOf()
        else detail.speechAllowIds?.split(",")

        speechRefuseIds = if (StringUtils.isEmpty(detail.speechRefuseIds)) mutableListOf()
            else detail.speechRefuseIds?.split(",")

       adminImids = if (StringUtils.isEmpty(detail.adminImids)) arrayListOf()
        else detail.adminImids?.split(",")
        status = detail.status

    }
}

/**
 * Writes are queued on a shared single-thread executor, so every setter that uses it returns before
 * its write lands, and a read right after may still see the old rows.
 */
object GroupDaoHelper {
    /**
     * A single worker thread runs queued tasks one at a time in submission order, which keeps the
     * queued writes in this object from interleaving.
     */
    val executors: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A blocking Room read on the caller's thread that returns null when no group row has this id.
     * It does not wait for writes still queued on executors.
     */
    fun getGroupDetailSync(groupId: String): DetailWithMembers? {
        return GroupApp.getInstance().groupDb.groupDao().getGroupDetailSync(groupId)
    }

    fun replace(vararg groupDetails: GroupDetail) {
        replace(groupDetails.toList())
    }

    fun insert(vararg groupDetails: GroupDetail) {
        insert(groupDetails.toList())
    }

    /**
     * An empty list returns without queuing anything. Rows are built on the caller's thread, so
     * they capture the GroupDetail values at call time. Groups with null or empty users add no
     * member rows, and no stored member is deleted here.
     */
    fun insert(groupDetails: List<GroupDetail>) {
        if (groupDetails.isEmpty()) {
            return
        }
        val roomDetails = groupDetails.map { it.toRoomDetail() }
        val roomMembers = groupDetails.filter { !it.users.isNullOrEmpty() }
            .mapNotNull { it.toRoomMembers() }
            .flatten()
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    val dao = groupDao()
                    dao.insertRoomGroupDetail(roomDetails)
                    // Skips the member insert when no group in the batch carried users.
                    if (roomMembers.isNotEmpty()) {
                        dao.insertRoomGroupMember(roomMembers)
                    }
                }
            }
        }
    }

    /**
     * Works like insert but also drops stored members that are missing from a group's new users
     * list. The diff reads the database on the caller's thread, so members written by tasks still
     * queued on executors are not seen.
     */
    fun replace(groupDetails: List<GroupDetail>) {
        val roomDetails = groupDetails.map { it.toRoomDetail() }
        // Unlike insert, groups with an empty users list are not filtered out here, so they still go
        // through the member diff below; a null list leaves the stored members untouched.
        val roomMembers = groupDetails.mapNotNull { it.toRoomMembers() }.flatten()

        //需要删除的成员
        val membersNeedDelete: MutableMap<GroupDetail, List<String>?> = mutableMapOf()
        //先计算出需要删除的成员
        groupDetails.forEach {
            // A null users list skips the group, so it gets no delete entry. An empty list marks
            // every stored member for deletion.
            val newIds = it.users?.map { u -> u.id } ?: return@forEach
            //当前数据库中成员
            val members = getGroupDetailSync(it.id)?.members
            // Stored [a, b, c] with new ids [a, c] gives [b]. When the group has no row yet,
            // members is null and the entry holds null.
            val needDelete = members?.map { m -> m.memberId }?.filter { m -> m !in newIds }
            membersNeedDelete[it] = needDelete
        }


        // Within one transaction, group rows are written first, then each group's stale members
        // are deleted, then the new member rows are written, so readers never see a half-applied
        // batch.
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    val dao = groupDao()
                    //insert or replace详情
                    dao.insertRoomGroupDetail(roomDetails)
                    //删除无用的成员
                    membersNeedDelete.forEach { (detail, ids) ->
                        dao.deleteMember(detail.id, ids)
                    }
                    if (roomMembers.isNotEmpty()) {
                        //批量insert or replace成员
                        dao.insertRoomGroupMember(roomMembers)
                    }
                }
            }
        }
    }

    /**
     * A queued write, like the setters that follow. It returns at once, and the change lands only
     * after every earlier queued task has run.
     */
    fun updateFav(groupId: String, fav: Boolean) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().updateFav(groupId, fav)
                }
            }
        }
    }

    fun setName(
        groupId: String,
        newName: String,
    ) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().setName(groupId, newName)
                }
            }
        }
    }

    fun setIcon(
        groupId: String,
        newIcon: String,
    ) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().setIcon(groupId, newIcon)
                }
            }
        }
    }

    fun setManage(groupId: String, manage: Boolean) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().setManage(groupId, manage)
                }
            }
        }
    }

    /**
     * Removes the group row and all its member rows in one transaction, so neither is removed
     * without the other.
     */
    fun deleteGroup(groupId: String) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    val dao = groupDao()
                    //删除群本身
                    dao.deleteDetail(groupId)
                    //删除群成员
                    dao.deleteMembers(groupId)
                }
            }
        }
    }

    fun changeOwner(groupId: String, heirId: String) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().changeOwner(groupId, heirId)
                }
            }
        }
    }

    /**
     *@param searchText 搜索关键字
     *@param ids 搜索范围内的群Id
     */
    fun searchGroup(searchText: String?, ids: Set<String>?): LiveData<List<SearchGroupResult>> {
        // With no text and no ids there is nothing to search, so the result is a MutableLiveData
        // that never gets a value and observers are never called. An empty string is not null, so
        // it still goes down the text branch.
        if (searchText == null && ids.isNullOrEmpty()) {
            return MutableLiveData<List<SearchGroupResult>>()
        }
        // For an ids-only search, this DAO overload returns a Flow, converted to LiveData here,
        // while the text overloads already return LiveData. With text, an empty ids set means no
        // id limit and uses the text-only overload.
        return if (searchText == null) {
            GroupApp.getInstance().groupDb.groupDao().searchGroup(ids)
                .asLiveData()
        } else {
            if (ids.isNullOrEmpty()) {
                GroupApp.getInstance().groupDb.groupDao().searchGroup(searchText)
            } else {
                GroupApp.getInstance().groupDb.groupDao().searchGroup(searchText, ids)
            }
        }
    }

    fun deleteMember(groupId: String, memeberIds: List<String>) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().deleteMember(groupId, memeberIds)
                }
            }
        }
    }

    /**
     * Removes member rows only; the group row stays.
     */
    fun deleteAllMember(groupId: String) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao().deleteMembers(groupId)
                }
            }
        }
    }

    /**
     * Inside run the receiver is groupDb, so clearAllTables resolves to the database's own method
     * rather than a recursive call to this one. It empties every table of groupDb, not only the
     * group tables.
     */
    fun clearAllTables() {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    groupDao()
                    clearAllTables()
                }
            }
        }
    }

    /**
     * Sets the time on the group row and on all its member rows in one transaction, keeping the
     * two in step.
     */
    fun setLastMsgTime(groupId: String, time: Long) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    val dao = groupDao()
                    dao.setLastMsgTimeInGroup(groupId, time)
                    dao.setLastMsgTimeInMember(groupId, time)
                }
            }
        }
    }


    /**
     * Batch form where keys are group ids and values are times. Every pair is applied in a single
     * transaction.
     */
    fun setLastMsgTime(map: Map<String, Long>) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    val dao = groupDao()
                    map.forEach { (t, u) ->
                        dao.setLastMsgTimeInGroup(t, u)
                        dao.setLastMsgTimeInMember(t, u)
                    }
                }
            }
        }
    }

    /**
     * Room-backed LiveData: the query runs off the main thread, and observers are notified again
     * whenever the table changes.
     */
    fun getFavGroup(): LiveData<List<RoomGroupDetail>> {
        return GroupApp.getInstance().groupDb.groupDao().queryFavGroup()
    }

    fun getAllGroups(): LiveData<List<RoomGroupDetail>> {
        return GroupApp.getInstance().groupDb.groupDao().queryAllGroups()
    }

    /**
     * A read-modify-write of the comma-separated admin list, done inside the queued transaction so
     * no other queued write runs between the read and the write. Stored a,b plus [b, c] gives
     * a,b,c, and an empty or missing list plus [x] gives x. Ids already present, or repeated in
     * the input, are added once.
     */
    fun addGroupManager(groupId: String, adminImids: List<String>) {
        executors.execute {
            GroupApp.getInstance().groupDb.run {
                runInTransaction {
                    var adminImidsStr = ""
                    val storedAdminImids = groupDao().getGroupDetailSync(groupId)?.detail?.adminImids
                    adminImidsStr = if (storedAdminImids == null) ""
                    else storedAdminImids
                    adminImids.forEach {
                        if (!adminImidsStr.split(",").contains(it)) {
                            if (StringUtils.isEmpty(adminImidsStr)) adminImidsStr += it else adminImidsStr += ",$it"
                        }
                    }
                    groupDao().setGroupManager(groupId, adminImidsStr)
                }
            }
        }
    }

    /**
     * Unlike addGroupManager, this runs on the caller's thread and reads outside the transaction,
     * so an addGroupManager still queued on executors is not seen. Stored a,b,c minus [b] gives
     * a,c, and removing every id stores an empty string.
     */
    fun delGroupManager(groupId: String, adminImids: List<String>) {
        var adminImidsStr = ""
        val storedAdminImids = GroupApp.getInstance().groupDb.groupDao().getGroupDetailSync(groupId)?.detail?.adminImids
        adminImidsStr = storedAdminImids ?: ""
        if (!StringUtils.isEmpty(adminImidsStr)) {
            val split:MutableList<String>? = adminImidsStr.split(",")?.toMutableList()
            adminImids.forEach {
                // remove drops only the first match, so a stored id that appears twice keeps its
                // other copy.
                split?.remove(it)
            }
            adminImidsStr = if (split?.size!! > 0) {
                split.joinToString(",")
            } else {
                ""
            }
        }

        GroupApp.getInstance().groupDb.run {
            runInTransaction {
                groupDao().setGroupManager(groupId, adminImidsStr)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and stores the id strings as given. Readers split
     * them on commas, and an empty string reads back as an empty list.
     */
    fun setGroupSpeech(groupId: String, speechType:String, speechAllowIds:String, speechRefuseIds:String){
        GroupApp.getInstance().groupDb.run {
            runInTransaction {
                groupDao().setGroupSpeech(groupId, speechType, speechAllowIds, speechRefuseIds)
            }
        }
    }
}
