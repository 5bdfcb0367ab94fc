package com.zennotec.emp.im.base.data;

/**
 * The answer to creating or joining a group: the group id.
 */
public class CreateGroupResult {
    private String id;
    private String groupId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
