/*
 * Holds one chat message as a mutable data class that can be filled in field by field, turned into
 * searchable text, and passed between Android components as a Parcel. toSearchText uses searchData
 * when it is set, and otherwise parses the JSON body with the shared gson instance, but only for
 * normal and file messages. writeToParcel and CREATOR.createFromParcel must stay in lockstep.
 * createFromParcel starts from the no-arg constructor and assigns every field in exactly the order
 * it was written, so adding, removing or reordering a field means changing both methods together.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.MessageType
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData

/**
 * 消息模型
 */
data class Message(
    var messageId: String,
    var targetId: String,                   //对方id
    var conversationType: ConversationType, //会话类型
    var msgType: Int,                       //消息类型
    var tag: String? = null,                //扩展内容
    var data: String?,                      //消息内容
    var messageDirection: MessageDirection, //消息方向 接收/发送
    var senderUserId: String?,              //发送人id
    var receivedTime: Long,
    var sentTime: Long? = null,             //发送时间
    var readTime: Long? = null,             //阅读时间
    var serverId: Long? = null,
    var globalId: Long? = null,
    var receivedStatus: ReceivedStatus? = ReceivedStatus(0), //消息的接收状态
    var sentStatus: SentStatus? = null,     //消息的发送状态
    var countable: Int = 1,                 //是否计入未读消息数，1计，0不计
    var progress: Int = -1,
    var mentionedInfo: MentionedInfo? = null, //@消息的内容
    var atMe: Boolean = false,              //是否@自己
    var searchData: String? = null,         //当msgtype 为2，文件消息时，需要在此字段上保存文件名，文件后缀名，方便做模糊查询
    var hasPic: Boolean = false,            //是否带有图片
    var receivers: String? = null,          //该消息发送的接收人
    var flag: Int? = null,
    var cardId: String? = null,             //会话卡片Id
    var cardData: String? = null,           //会话卡片data
    var cardExt: String? = null,            //会话卡片ext
    var cardDigest: String? = null,         //会话卡片的摘要信息
    var cardTemplate: String? = null        //会话卡片模板
) : Parcelable {

    /**
     * Empty instance that createFromParcel fills in. Direction defaults to SEND, receivedTime to
     * 0, and the rest keep their declared defaults, such as receivedStatus ReceivedStatus(0),
     * countable 1 and progress -1.
     */
    constructor() : this("", "", ConversationType.UNKNOWN, 0, null, null, MessageDirection.SEND, "", 0)


    /**
     * Returns a non-empty searchData unchanged. Otherwise the text is built from data according to
     * msgType, and any msgType other than normal or file gives an empty string.
     */
    fun toSearchText(): String {
        val result = StringBuilder()
        try {
            if (searchData.isNullOrEmpty()) {
                when (msgType) {
                    MessageType.MSG_TYPE_NORMAL -> {
                        // A null data, or a body that Gson parses to null, makes the method return
                        // an empty string at once.
                        val msg = data?.run { gson.fromJson(this, MsgNormalData::class.java) }
                        if (msg == null) return ""
                        // Pieces are joined with no separator, so text "ab" followed by text "cd"
                        // yields "abcd". Pictures and emotions are skipped, and any other content
                        // type is appended just like text.
                        msg.datas.forEach {
                            when {
                                it.type == MsgNormalData.CONTENT_TYPE_TEXT -> {
                                    result.append(it.content)
                                }
                                it.type in arrayOf(MsgNormalData.CONTENT_TYPE_PIC, MsgNormalData.CONTENT_TYPE_EMOTION) -> {
                                    // not added to the search text
                                }
                                else -> {
                                    result.append(it.content)
                                }
                            }
                        }
                    }
                    MessageType.MSG_TYPE_FILE -> {                                           // 文件消息，增加文件名搜索
                        // For file messages only the file name is searchable, not the rest of the
                        // body.
                        val msgFile = data?.run { gson.fromJson(this, MsgFileData::class.java) }
                        if (msgFile == null) return ""
                        result.append(msgFile.name)
                    }
                }
            } else {
                result.append(searchData)
            }
        } catch (e: Exception) {
            // The exception is logged rather than rethrown, so any text appended before the
            // failure is still returned.
            Logger.e(e, "解析消息出错")
        }
        return result.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Long, Int or SentStatus field is written as an int presence flag followed by
     * the value only when it is present. For example, a null sentTime writes just 0, and a
     * sentTime of 5000 writes 1 and then 5000. Enums are written by name and booleans as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(messageId)
            it.writeString(targetId)
            it.writeString(conversationType.name)
            it.writeInt(msgType)
            it.writeString(tag)
            it.writeString(data)
            it.writeString(messageDirection.name)
            it.writeString(senderUserId)
            it.writeLong(receivedTime)
            // run returns Unit, which is non-null, so the elvis branch runs only when sentTime
            // itself is null.
            sentTime?.run {
                it.writeInt(1)
                it.writeLong(this)
            } ?: it.writeInt(0)
            readTime?.run {
                it.writeInt(1)
                it.writeLong(this)
            } ?: it.writeInt(0)
            serverId?.run {
                it.writeInt(1)
                it.writeLong(this)
            } ?: it.writeInt(0)
            globalId?.run {
                it.writeInt(1)
                it.writeLong(this)
            } ?: it.writeInt(0)
            // writeParcelable also records a null value, so receivedStatus and mentionedInfo need
            // no separate presence flag.
            it.writeParcelable(receivedStatus, flags)
            sentStatus?.run {
                it.writeInt(1)
                it.writeString(this.name)
            } ?: it.writeInt(0)
            it.writeInt(countable)
            it.writeInt(progress)
            it.writeParcelable(mentionedInfo, flags)
            it.writeInt(if (atMe) 1 else 0)
            it.writeString(searchData)
            it.writeInt(if (hasPic) 1 else 0)
            it.writeString(receivers)
            flag?.run {
                it.writeInt(1)
                it.writeInt(this)
            } ?: it.writeInt(0)
            it.writeString(cardId)
            it.writeString(cardData)
            it.writeString(cardExt)
            it.writeString(cardDigest)
            it.writeString(cardTemplate)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, because a Parcel carries no field
     * names.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message().apply {
                // The non-null assertions rely on the writer having stored non-null strings for
                // these four fields. valueOf throws IllegalArgumentException if the reading side's
                // enum has no constant with the written name.
                messageId = parcel.readString()!!
                targetId = parcel.readString()!!
                conversationType = ConversationType.valueOf(parcel.readString()!!)
                msgType = parcel.readInt()
                tag = parcel.readString()
                data = parcel.readString()
                messageDirection = MessageDirection.valueOf(parcel.readString()!!)
                senderUserId = parcel.readString()
                receivedTime = parcel.readLong()
                // The flag must be read before the value. Reading a Long when 0 was written would
                // shift every later field.
                sentTime = if (parcel.readInt() == 0) null else parcel.readLong()
                readTime = if (parcel.readInt() == 0) null else parcel.readLong()
                serverId = if (parcel.readInt() == 0) null else parcel.readLong()
                globalId = if (parcel.readInt() == 0) null else parcel.readLong()
                // Uses the class loader that loaded Message to locate the creator of the stored
                // Parcelable. A null that was written comes back as null.
                receivedStatus = parcel.readParcelable(Message::class.java.classLoader)
                sentStatus = if (parcel.readInt() == 0) null else SentStatus.valueOf(parcel.readString()!!)
                countable = parcel.readInt()
                progress = parcel.readInt()
                mentionedInfo = parcel.readParcelable(Message::class.java.classLoader)
                // Any non-zero int reads as true, matching the writer's 1 or 0.
                atMe = parcel.readInt() != 0
                searchData = parcel.readString()
                hasPic = parcel.readInt() != 0
                receivers = parcel.readString()
                flag = if (parcel.readInt() == 0) null else parcel.readInt()
                cardId = parcel.readString()
                cardData = parcel.readString()
                cardExt = parcel.readString()
                cardDigest = parcel.readString()
                cardTemplate = parcel.readString()
            }
        }

        /**
         * Required by Parcelable.Creator. Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }

    }
}
