package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 群通知
 * @property oper String
 * @property operator String?    操作人
 * @property operatorName String?    操作人名
 * @property operands List<String>?    被操作对象
 * @property operandsList List<Map<String, String>>?    被操作对象名
 * @property ext String?
 */
data class MsgMucData(
    var oper: String,
    var operator: String? = null,
    var operatorName: String? = null,
    var operands: List<String>? = null,
    var operandsList: List<Map<String, String>>? = null,
    var ext: String? = null,
) {
    /**
     * Values for oper. Because oper is a plain String, nothing here rejects other values, and each
     * constant is a distinct exact string, so "changeOwner" is not "change". One removal yields
     * two notices: "kick" goes to the removed member and "refresh" goes to everyone else.
     */
    companion object {
        /** 增加群成员 **/
        const val MSG_OPER_MUC_ADD = "add"

        /** 退出群聊 **/
        const val MSG_OPER_MUC_QUIT = "quit"

        /** 踢出群聊，只专门对被踢的人通知 **/
        const val MSG_OPER_MUC_KICK = "kick"

        /** 踢出群聊，发送通知给群内除当前踢出的人外所有人 **/
        const val MSG_OPER_MUC_REFRESH = "refresh"

        /** 解散群聊 **/
        const val MSG_OPER_MUC_DISMISS = "dismiss"

        /** 修改群信息 **/
        const val MSG_OPER_MUC_CHANGE = "change"

        /** 转让群主 **/
        const val MSG_OPER_MUC_CHANGE_OWNER = "changeOwner"

        /** 存证中上传的操作通知给群,type:Image/Doc **/
        const val MSG_OPER_MUC_FILE_UPLOAD = "upload"

        /** 存证上传失败的操作通知给群 **/
        const val MSG_OPER_MUC_FILE_UPLOAD_FAIL = "upload_fail"

        /** 存证中文件移除的操作通知给群 **/
        const val MSG_OPER_MUC_FILE_REMOVE = "remove"

        /** 存证中文件修改的的操作通知给群 **/
        const val MSG_OPER_MUC_FILE_CHANGE = "fileChange"

        /** 移交群:将当前群成员操作权限及群主权限移交给另一群(只专门对被移交人通知) **/
        const val MSG_OPER_MUC_TRANSFER = "transfer"
    }
}
