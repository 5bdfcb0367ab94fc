/*
 * Serializable bean whose single field Gson maps to the JSON key "room"; getRoomId and setRoomId
 * read and write that field despite the different name.
 */
package com.zennotec.emp.meeting.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 创建会议bean
 */
public class CreateMeetingRoomBean implements Serializable {
    @SerializedName("room")
    private String room;

    public String getRoomId() {
        return room;
    }

    public void setRoomId(String room) {
        this.room = room;
    }
}
