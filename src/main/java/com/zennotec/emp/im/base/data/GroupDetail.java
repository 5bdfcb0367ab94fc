/*
 * A serializable holder for a group chat's details, with a plain getter and setter for each field
 * and no logic. The setters store values as given, list references included, and no field is
 * checked against another. Members are GroupMember objects, while the admin list and the speech
 * allow and refuse lists are plain strings. Checking a member against those lists therefore means
 * comparing the member's id strings with them.
 */
package com.zennotec.emp.im.base.data;

import java.io.Serializable;
import java.util.List;

/**
 * A group chat as the server and the local store hold it: ids (cid = the creator), name, avatar, members, admins, memo, speech rules, whether only admins manage it and whether I keep it as a favourite.
 */
public class GroupDetail implements Serializable {
    private String id;
    private String cid;
    private String name;
    private String icon;
    /**
     * lastMsgTime is the only time held as a number; timestamp and memoTime stay as strings and
     * are not parsed here.
     */
    private String timestamp;
    private long lastMsgTime;
    /**
     * Free text; nothing here restricts its values.
     */
    private String gType;
    /**
     * The accessors for isManage and isFavorite drop the is prefix (isManage and setManage), which
     * matters to any mapper that works from accessor names rather than fields.
     */
    private boolean isManage;
    private String memo;
    private String memoTime;
    /**
     * The three memo fields are set separately; nothing keeps memo, memoTime and memoUserId in
     * step.
     */
    private String memoUserId;
    private boolean isFavorite;
    /**
     * May be null as well as empty; the getter hands back the stored list itself.
     */
    private List<GroupMember> users;
    private String noteName;
    /**
     * Free text; its values, and how they combine with the two id lists, are not defined in this
     * class.
     */
    private String speechType;
    private List<String> speechAllowIds;
    private List<String> speechRefuseIds;
    /**
     * Held as a list of strings, so checking whether a member is an admin means comparing that
     * member's string id against it.
     */
    private List<String> adminImids;
    /**
     * Free text; no status values are defined here.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getGType() {
        return gType;
    }

    public void setGType(String gType) {
        this.gType = gType;
    }

    public boolean isManage() {
        return isManage;
    }

    public void setManage(boolean isManage) {
        this.isManage = isManage;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemoTime() {
        return memoTime;
    }

    public void setMemoTime(String memoTime) {
        this.memoTime = memoTime;
    }

    public String getMemoUserId() {
        return memoUserId;
    }

    public void setMemoUserId(String memoUserId) {
        this.memoUserId = memoUserId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<GroupMember> getUsers() {
        return users;
    }

    public void setUsers(List<GroupMember> users) {
        this.users = users;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getSpeechType() {
        return speechType;
    }

    public void setSpeechType(String speechType) {
        this.speechType = speechType;
    }

    public List<String> getSpeechAllowIds() {
        return speechAllowIds;
    }

    public void setSpeechAllowIds(List<String> speechAllowIds) {
        this.speechAllowIds = speechAllowIds;
    }

    public List<String> getSpeechRefuseIds() {
        return speechRefuseIds;
    }

    public void setSpeechRefuseIds(List<String> speechRefuseIds) {
        this.speechRefuseIds = speechRefuseIds;
    }

    public List<String> getAdminImids() {
        return adminImids;
    }

    public void setAdminImids(List<String> adminImids) {
        this.adminImids = adminImids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
