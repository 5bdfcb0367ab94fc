package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 会议消息的数据.
 *
 * @param meetingId 会议ID
 * @param oper 操作类型
 * @param operator 发起操作的人
 * @param operatorName 发起操作的人的名称
 * @param operands 操作的对象
 * @param operandsList 操作的对象列表
 * @param ext 扩展字段
 */
data class MsgMeetingData(
    var meetingId: String,
    var oper: String,
    var operator: String?  = null,
    var operatorName: String?  = null,
    var operands: List<String>? = null,
    var operandsList: List<Map<String, String?>>? = null,
    var ext: String? = null,
) {

    /**
     * Known values for oper. The field is a plain String, so nothing in this class limits it to
     * these five; an unrecognised value still constructs without error.
     */
    companion object {
        /**
         * 会议动作-发起会议.
         */
        const val MSG_OPER_MEETING_CREATE = "create"

        /**
         * 会议动作-邀请
         */
        const val MSG_OPER_MEETING_INVITE = "invite"

        /**
         * 会议动作-加入会议.
         */
        const val MSG_OPER_MEETING_JOIN = "join"


        /**
         * 会议动作-退出会议.
         */
        const val MSG_OPER_MEETING_QUIT = "quit"

        /**
         * 会议动作-结束会议.
         */
        const val MSG_OPER_MEETING_DISMISS = "dismiss"
    }
}
