package com.zennotec.emp.group.db;

/**
 * A group found by name or member: its id and the time of its last message.
 */
public class SearchGroupResult {
    public String id;
    public long lastMsgTime;
}
