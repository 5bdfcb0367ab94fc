/*
 * Holds one temporary discussion group's fields as plain public values, mostly strings, plus two
 * boolean flags and a long last-message time, with no behavior of its own.
 */
package com.zennotec.emp.group.db.model;

/**
 * 临时讨论组详情
 */
public class RoomGroupDetail {
    public String id;
    public String name;
    public String status;
    public String noteName;
    public String cid;
    public String icon;
    public String memo;
    public String adminImids;
    public String timestamp;
    public String memoTime;
    public String memoUserId;
    public String speechType;
    public String speechAllowIds;
    public String speechRefuseIds;
    public boolean manage;
    public boolean favorite;
    public String gType;
    public long lastMsgTime;
}
