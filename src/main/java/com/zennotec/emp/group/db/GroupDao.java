/*
 * Room data access for the two tables of group.db: group detail rows keyed by id, and member rows
 * keyed by group and member together. Writes either replace whole rows or set single columns, and
 * each read returns LiveData or Flow, which hand out fresh results whenever the tables behind them
 * change; there is also one blocking read. Detail rows and member rows are deleted by separate
 * calls. Each search returns only ids and last-message times, newest first.
 */
package com.zennotec.emp.group.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zennotec.emp.group.db.model.DetailWithMembers;
import com.zennotec.emp.group.db.model.RoomGroupDetail;
import com.zennotec.emp.group.db.model.RoomGroupMember;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * The groups and their members kept on the device (group.db).
 */
@Dao
public interface GroupDao {
    /**
     * A detail whose id is already stored replaces the old row as a whole, so every column,
     * including favorite and lastMsgTime, takes the new object's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomGroupDetail(List<RoomGroupDetail> details);

    /**
     * Same replace rule as the list form, for one or a few details.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomGroupDetail(RoomGroupDetail... details);

    /**
     * A row with the same groupId and memberId pair replaces the stored one; the same member in
     * two groups is two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomGroupMember(List<RoomGroupMember> member);

    @Query("UPDATE RoomGroupDetail SET favorite=:fav WHERE id=:id")
    void updateFav(String id, boolean fav);

    @Query("UPDATE RoomGroupDetail SET name=:newName WHERE id=:id")
    void setName(String id, String newName);

    @Query("UPDATE RoomGroupDetail SET icon=:newIcon WHERE id=:id")
    void setIcon(String id, String newIcon);

    /**
     * Only moves the time forward: with 100 stored, a call with 90 changes nothing and a call with
     * 120 sets 120.
     */
    @Query("UPDATE RoomGroupDetail SET lastMsgTime=:lastMsgTime WHERE id=:id AND lastMsgTime<:lastMsgTime")
    void setLastMsgTimeInGroup(String id, long lastMsgTime);

    /**
     * Raises every member row of the group that is older than lastMsgTime, so all rows of one
     * group end on the same time, which the DISTINCT in the member search relies on.
     */
    @Query("UPDATE RoomGroupMember SET lastMsgTime=:lastMsgTime WHERE groupId=:id AND lastMsgTime<:lastMsgTime")
    void setLastMsgTimeInMember(String id, long lastMsgTime);

    @Query("UPDATE RoomGroupDetail SET manage=:newManage WHERE id=:id")
    void setManage(String id, boolean newManage);

    /**
     * Removes only the detail row; its member rows stay until deleteMembers is called for the same
     * id.
     */
    @Query("DELETE FROM RoomGroupDetail WHERE id=:id")
    void deleteDetail(String id);

    @Query("DELETE FROM RoomGroupMember WHERE groupId=:id")
    void deleteMembers(String id);

    @Query("UPDATE RoomGroupDetail SET cid=:heirId WHERE id=:groupId")
    void changeOwner(String groupId, String heirId);

    @Query("UPDATE RoomGroupDetail SET adminImids=:adminImids WHERE id=:id")
    void setGroupManager(String id, String adminImids);

    @Query("UPDATE RoomGroupDetail SET speechType=:speechType, speechAllowIds=:speechAllowIds, speechRefuseIds=:speechRefuseIds WHERE id=:id")
    void setGroupSpeech(String id, String speechType, String speechAllowIds, String speechRefuseIds);

    /**
     * The detail and its members are read in two queries inside one transaction, so both come from
     * the same state of the tables.
     */
    @Transaction
    @Query("SELECT * FROM RoomGroupDetail WHERE id=:id")
    LiveData<DetailWithMembers> getGroupDetail(String id);

    /**
     * Blocks the calling thread until the detail and members are read; returns null when no detail
     * has this id.
     */
    @Transaction
    @Query("SELECT * FROM RoomGroupDetail WHERE id=:id")
    DetailWithMembers getGroupDetailSync(String id);

    /**
     * DISTINCT acts on the (groupId, lastMsgTime) pair, so several matched members of one group
     * collapse into one row only while their member rows share the same time.
     */
    @Query("SELECT DISTINCT groupId AS id,lastMsgTime  FROM RoomGroupMember WHERE memberId IN (:memberIds) AND status='ENABLED' ORDER BY lastMsgTime DESC")
    Flow<List<SearchGroupResult>> searchGroup(Set<String> memberIds);

    /**
     * Substring match: the text is wrapped in '%', so any '%' or '_' it contains also works as a
     * wildcard, and an empty text matches every enabled group with a name.
     */
    @Query("SELECT id,lastMsgTime FROM RoomGroupDetail WHERE name LIKE '%'||:searchText||'%' AND status='ENABLED' ORDER BY lastMsgTime DESC")
    LiveData<List<SearchGroupResult>> searchGroup(String searchText);

    /**
     * UNION drops pairs found by both the name and the member search, and the final ORDER BY sorts
     * the combined rows.
     */
    @Query("SELECT id,lastMsgTime FROM RoomGroupDetail WHERE name LIKE '%'||:searchText||'%' AND status='ENABLED'"
            + "UNION SELECT DISTINCT groupId AS id,lastMsgTime FROM RoomGroupMember WHERE memberId IN (:memberIds) AND status='ENABLED'"
            + "ORDER BY lastMsgTime DESC")
    LiveData<List<SearchGroupResult>> searchGroup(String searchText, Set<String> memberIds);

    /**
     * favorite is stored as an integer, so 1 selects the groups marked true by updateFav.
     */
    @Query("SELECT * FROM RoomGroupDetail WHERE favorite=1 ORDER BY lastMsgTime DESC")
    LiveData<List<RoomGroupDetail>> queryFavGroup();

    @Query("SELECT * FROM RoomGroupDetail  ORDER BY lastMsgTime DESC")
    LiveData<List<RoomGroupDetail>> queryAllGroups();

    /**
     * Deletes only the listed members of this group; other groups' rows for the same members are
     * kept.
     */
    @Query("DELETE FROM RoomGroupMember WHERE groupId=:groupId AND memberId IN (:memberIds)")
    void deleteMember(String groupId, List<String> memberIds);
}
