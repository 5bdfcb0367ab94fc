package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 普通消息
 * @property datas List<Content> 单条消息包含文本内容和图片
 * @property ext String?
 */
data class MsgNormalData(
    var datas: List<Content>,
    var ext: String? = null,
) {

    /**
     * 单条消息包含文本内容和图片
     * @property type Int    消息类型
     * @property content String?    文本内容
     * @property img String?    图片路径地址
     * @property ext String?
     * @property localFile String? 本地文件图片
     */
    data class Content(
        /*消息类型**/
        var type: Int,
        // *** 文本内容 ***/
        var content: String? = null,
        // *** 图片路径地址 ***/
        var img: String? = null,
        var ext: String? = null,
// ——————本地临时使用——————
        // *** 本地文件图片 ***/
        var localFile: String? = null,
    )


    /**
     * Codes for Content.type. The field is a plain Int, so the class accepts numbers outside 1..5.
     * One message's datas list can mix kinds, for example a text item (1) followed by a picture
     * item (2).
     */
    companion object {

        /*消息类型-文本**/
        const val CONTENT_TYPE_TEXT = 1

        /*消息类型-图片**/
        const val CONTENT_TYPE_PIC = 2

        /*消息类型-表情**/
        const val CONTENT_TYPE_EMOTION = 3

        /*消息类型-@人**/
        const val CONTENT_TYPE_AT = 4

        /*消息类型-回复消息**/
        const val CONTENT_TYPE_REPLY = 5
    }

}
