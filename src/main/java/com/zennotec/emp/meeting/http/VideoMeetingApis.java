/*
 * Relative endpoint paths for the meeting API, each built on the chat API root; {room} segments
 * are path placeholders filled per call.
 */
package com.zennotec.emp.meeting.http;

public interface VideoMeetingApis {
    static final String PRE_CHAT = "/portal-chat/api/v1";
    // 创建或加入一个视频通话
    String CREATE_MEETING = PRE_CHAT + "/meeting/create";
    // 邀请成员加入一个视频通话
    String INVITE_MEETING = PRE_CHAT + "/meeting/invite/{room}";
    // 加入一个视频通话
    String JOIN_MEETING = PRE_CHAT + "/meeting/join/{room}";
    // 退出一个视频通话
    String QUIT_MEETING = PRE_CHAT + "/meeting/quit/{room}";
    //查看指定room中的成员
    String GET_MEMBSERS = PRE_CHAT + "/meeting/member/get";
}
