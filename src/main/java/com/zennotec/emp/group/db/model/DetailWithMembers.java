/*
 * Pairs one discussion-group detail record with its member records.
 */
package com.zennotec.emp.group.db.model;

import java.util.List;

/**
 * 群组 + 成员
 */
public class DetailWithMembers {
    public RoomGroupDetail detail;
    public List<RoomGroupMember> members;

}
