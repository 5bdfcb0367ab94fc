/*
 * Exposes Message rows as a PagedList that opens at the first message received at or after a given
 * time, and is rebuilt whenever its data source is invalidated. On the first compute a raw Room
 * query finds that anchor row and maps it by hand into a Message. The count of messages after the
 * anchor then becomes the initial key. Later computes reuse the last loaded key instead. Each new
 * data source takes over the single invalidated callback, and that callback calls invalidate() so
 * ComputableLiveData computes again.
 */
package com.zennotec.mobile.imsdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ComputableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import com.zennotec.mobile.imsdk.ConversationSyncer.MessageBoundaryCallback
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.SentStatus

class MessageQueryPagedLiveData(
    private val time: Long,
    private val factory: DataSource.Factory<Int, Message>,
    private val config: PagedList.Config,
    private val callback: MessageBoundaryCallback,
) : ComputableLiveData<PagedList<Message>>() {

    private var pagedList: PagedList<Message>? = null
    private var dataSource: DataSource<Int, Message>? = null
    private val invalidatedCallback = DataSource.InvalidatedCallback { invalidate() }

    override fun compute(): PagedList<Message> {
        // Non-null only after a previous build. Reusing it keeps a rebuilt list near where the old
        // one had loaded.
        var initialKey = pagedList?.lastKey as Int?
        if (pagedList == null) {
            // The cast gives access to the DAO's database and converters. It throws
            // ClassCastException if the DAO is any other implementation.
            val messageDao = ConversationSyncer.mMessageDao as MessageDaoImpl
            // Picks the earliest row whose receivedTime is at or after the bound time. Ties go to
            // the lowest globalId, and LIMIT 1 keeps only that row. With messages at 100, 200 and
            // 200 and a time of 150, it returns the first row at 200 by globalId. The 1 is the
            // number of bind arguments.
            val query = RoomSQLiteQuery.acquire(
                "SELECT c.card as card, c.digest as cardDigest, c.template as cardTemplate, * FROM Message m LEFT JOIN CardInfo c ON m.cardId = c.cardId WHERE receivedTime>=? ORDER BY receivedTime ASC, globalId ASC LIMIT 1",
                1
            )
            // Bind index 1 fills the single placeholder in the WHERE clause.
            query.bindLong(1, time)
            // Room raises an error here if this thread is inside a suspending transaction.
            messageDao.__db.assertNotSuspendingTransaction()
            // Runs without copying the cursor and with no cancellation signal. The cursor is
            // closed in the finally block below.
            val cursor = DBUtil.query(messageDao.__db, query, false, null)
            val message = try {
                // Each lookup throws if the column is missing from the result, so a schema change
                // fails here before any row is read.
                val cardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "card")
                val cardDigestColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest")
                val cardTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate")
                val messageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageId")
                val targetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetId")
                val conversationTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType")
                val msgTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "msgType")
                val tagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tag")
                val dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data")
                val messageDirectionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection")
                val senderUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId")
                val receivedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime")
                val sentTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime")
                val readTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "readTime")
                val serverIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverId")
                val globalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "globalId")
                val receivedStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus")
                val sentStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus")
                val countableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countable")
                val progressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "progress")
                val mentionedInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo")
                val atMeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "atMe")
                val searchDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "searchData")
                val hasPicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic")
                val receiversColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receivers")
                val flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flag")
                val cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId")
                val cardColumn2 = CursorUtil.getColumnIndexOrThrow(cursor, "card")
                val cardExtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt")
                val cardDigestColumn2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest")
                val cardTemplateColumn2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate")
                val cardIdColumn2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId")
                val cardColumn3 = CursorUtil.getColumnIndexOrThrow(cursor, "card")
                // An empty result skips the mapping and gives a null message.
                if (cursor.moveToFirst()) {
                    val card = cursor.getString(cardColumn)
                    val cardDigest = cursor.getString(cardDigestColumn)
                    val cardTemplate = cursor.getString(cardTemplateColumn)
                    val messageId = cursor.getString(messageIdColumn)
                    val targetId = cursor.getString(targetIdColumn)
                    val conversationType = ConversationType.parseCode(cursor.getInt(conversationTypeColumn))
                    val msgType = cursor.getInt(msgTypeColumn)
                    val tag = cursor.getString(tagColumn)
                    val data = cursor.getString(dataColumn)
                    // The stored integer is used as an ordinal into the enum, so a value outside
                    // its range throws.
                    val messageDirection = MessageDirection.values()[cursor.getInt(messageDirectionColumn)]
                    val senderUserId = cursor.getString(senderUserIdColumn)
                    val receivedTime = cursor.getLong(receivedTimeColumn)
                    // Nullable columns are tested with isNull first, because getLong would return
                    // 0 for SQL NULL.
                    val sentTime = if (cursor.isNull(sentTimeColumn)) null else cursor.getLong(sentTimeColumn)
                    val readTime = if (cursor.isNull(readTimeColumn)) null else cursor.getLong(readTimeColumn)
                    val serverId = if (cursor.isNull(serverIdColumn)) null else cursor.getLong(serverIdColumn)
                    val globalId = if (cursor.isNull(globalIdColumn)) null else cursor.getLong(globalIdColumn)
                    // Received and sent status, and mentioned info below, go through the DAO's
                    // converters or the enum's code parser rather than raw reads.
                    val receivedStatus = messageDao.__converters.toReceivedStatus(
                        if (cursor.isNull(receivedStatusColumn)) null else cursor.getInt(receivedStatusColumn)
                    )
                    val sentStatus = SentStatus.parseCode(
                        if (cursor.isNull(sentStatusColumn)) null else cursor.getInt(sentStatusColumn)
                    )
                    val countable = cursor.getInt(countableColumn)
                    val progress = cursor.getInt(progressColumn)
                    val mentionedInfo = messageDao.__converters.parseMentionedInfo(cursor.getString(mentionedInfoColumn))
                    // Integer flags become Booleans: any nonzero value is true.
                    val atMe = cursor.getInt(atMeColumn) != 0
                    val searchData = cursor.getString(searchDataColumn)
                    val hasPic = cursor.getInt(hasPicColumn) != 0
                    val receivers = cursor.getString(receiversColumn)
                    val flag = if (cursor.isNull(flagColumn)) null else cursor.getInt(flagColumn)
                    val cardId = cursor.getString(cardIdColumn)
                    // Duplicate columns of the joined CardInfo row are read but not used
                    cursor.getString(cardColumn2)
                    val cardExt = cursor.getString(cardExtColumn)
                    cursor.getString(cardDigestColumn2)
                    cursor.getString(cardTemplateColumn2)
                    cursor.getString(cardIdColumn2)
                    cursor.getString(cardColumn3)
                    // card, cardDigest and cardTemplate come from the aliased CardInfo columns of
                    // the join.
                    Message(
                        messageId, targetId, conversationType, msgType, tag, data, messageDirection,
                        senderUserId, receivedTime, sentTime, readTime, serverId, globalId, receivedStatus,
                        sentStatus, countable, progress, mentionedInfo, atMe, searchData, hasPic, receivers,
                        flag, cardId, card, cardExt, cardDigest, cardTemplate
                    )
                } else {
                    // A null message later leaves the initial key null.
                    null
                }
            } finally {
                // Closing the cursor and releasing the pooled query happen even if mapping throws,
                // so neither leaks.
                cursor.close()
                query.release()
            }
            // The anchor's position is taken as the number of messages after it in the same
            // conversation.
            initialKey = message?.let {
                ConversationSyncer.mMessageDao.countMessagesAfter(
                    targetId = it.targetId,
                    conversationType = it.conversationType,
                    receivedTime = it.receivedTime
                )
            }
        }

        // Loops until a list is built that is not detached. A list is detached when its fresh
        // source was invalidated during the initial load. The callback is removed from the old
        // source first, so only the current source can trigger a recompute.
        do {
            dataSource?.removeInvalidatedCallback(invalidatedCallback)

            dataSource = factory.create()
            dataSource!!.addInvalidatedCallback(invalidatedCallback)

            pagedList = PagedList.Builder(dataSource!!, config)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .setBoundaryCallback(callback)
                .setInitialKey(initialKey)
                .build()
        } while (pagedList!!.isDetached)
        // The last built list is also kept in the pagedList field, so the next compute can read
        // its lastKey.
        return pagedList!!
    }
}
