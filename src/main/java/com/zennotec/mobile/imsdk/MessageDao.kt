/*
 * Declares the message store's operations in four groups: inserts that replace conflicting rows,
 * reads returned directly or wrapped as Single, Maybe, LiveData or paging factories, column
 * updates keyed mostly by messageId, and deletes. MessageDaoImpl below backs each one with SQL and
 * runs each write in its own transaction.
 */
package com.zennotec.mobile.imsdk

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.zennotec.mobile.imsdk.core.db.model.CardInfo
import com.zennotec.mobile.imsdk.core.db.model.FileInfo
import com.zennotec.mobile.imsdk.core.db.model.FileStatus
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus
import com.zennotec.mobile.imsdk.core.model.SentStatus
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data access for the Message, CardInfo, FileInfo and FileStatus tables of ChatDatabase; the
 * implementation is MessageDaoImpl. Message lists read newest first.
 */
interface MessageDao {
    fun insertMessages(messages: List<Message>)
    fun insertCardInfos(cardInfos: Collection<CardInfo>)
    /**
     * Zero arguments is allowed and commits an empty transaction.
     */
    fun insertFileStatuses(vararg fileStatuses: FileStatus)
    fun insertFileInfo(fileInfo: FileInfo)

    /**
     * Runs on the calling thread and joins CardInfo, unlike getMessageByIdLive, which reads only
     * Message columns.
     */
    fun getMessageById(messageId: String): Message?
    fun getMessageByIdSingle(messageId: String): Single<Message>
    fun getMessageByIdLive(messageId: String): LiveData<Message>
    fun getMessageByGlobalId(globalId: Long): Message?
    fun getMessageByGlobalIdLive(globalId: Long): LiveData<Message>
    /**
     * Several rows can share one globalId; getMessageByGlobalId returns just one of them.
     */
    fun getMessagesByGlobalId(globalId: Long): List<Message>
    fun getMessagesByIds(messageIds: List<String>): Single<List<Message>>
    /**
     * Ties on receivedTime go to the larger globalId.
     */
    fun getLatestByTarget(targetId: String, conversationType: ConversationType): Message?
    fun getPrePicByTarget(targetId: String, conversationType: ConversationType, receivedTime: Long): Maybe<Message>
    /**
     * Sorted oldest first and refreshed on any write to Message.
     */
    fun getPicMessages(targetId: String, conversationType: ConversationType): LiveData<List<Message>>
    /**
     * offset counts rows back from the newest picture message.
     */
    fun getPicMessagesByLimit(targetId: String, conversationType: ConversationType, offset: Int, limit: Int): Single<List<Message>>
    fun getMessagesSourceFactory(targetId: String, conversationType: ConversationType): DataSource.Factory<Int, Message>
    fun listMessagesPaged(targetId: String, conversationType: ConversationType, msgType: Int): DataSource.Factory<Int, Message>
    /**
     * Counts only rows strictly later than receivedTime.
     */
    fun countMessagesAfter(targetId: String, conversationType: ConversationType, receivedTime: Long): Int
    /**
     * Null when Message is empty or no row has a serverId.
     */
    fun getMaxServerId(): Long?
    fun isExistCardInfo(cardId: String): Boolean
    fun getFileReceivers(globalMsgId: Long, fileId: String): LiveData<List<String>>

    fun updateData(messageId: String, data: String?)
    fun updateProgress(messageId: String, progress: Int)
    /**
     * Takes receivers before messageId, the reverse of the neighbouring updates.
     */
    fun updateReceivers(receivers: String?, messageId: String)
    fun updateReceivedStatus(messageId: String, receivedStatus: ReceivedStatus)
    fun updateSentStatus(messageId: String, sentStatus: SentStatus)
    /**
     * Moves every message in oldStatus to newStatus, not one message.
     */
    fun updateSentStatusByStatus(newStatus: SentStatus, oldStatus: SentStatus)
    fun updateMsgType(messageId: String, msgType: Int, countable: Int)
    fun updateTagByCardId(tag: String, cardId: String)
    /**
     * The three longs arrive in this order but are passed on with globalId first, so swapped
     * arguments would still compile.
     */
    fun markSent(sentTime: Long, serverId: Long, globalId: Long, messageId: String)
    fun markSentWithData(sentTime: Long, serverId: Long, globalId: Long, messageId: String, data: String?)
    fun markFailed(messageId: String)
    fun clearTargetByType(messageId: String)

    fun deleteByMessageId(messageId: String)
    fun deleteByIds(messageIds: List<String>)
    fun deleteByTargetAndType(targetId: String, conversationType: ConversationType)
}
