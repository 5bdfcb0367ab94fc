/*
 * Holds one group member's fields as plain public values, tied to its group through groupId.
 */
package com.zennotec.emp.group.db.model;

/**
 * 临时讨论组成员
 */
public class RoomGroupMember {
    public String groupId;
    public String memberId;
    public String imid;
    public String sourceType;
    public String name;
    public String groupNickName;//群昵称
    public String status;
    public String icon;
    public long lastMsgTime;
}
