/*
 * Moves a chat's read position up to a message and tells the server. The message must belong to
 * the given chat. Its global id, or the chat's highest one, becomes the target, and only a forward
 * move stores the new readId. That move also collects the senders in the newly read range and
 * posts them through markRead. Raw Room queries on MessageDaoImpl supply the max id and the
 * senders.
 */
package com.zennotec.mobile.imsdk

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.net.model.NetReadBody

suspend fun readMessageTask(messageId: String, targetId: String, conversationType: ConversationType) {
    // The cast is needed because the helpers below use MessageDaoImpl's __db and __converters; any
    // other DAO type throws ClassCastException.
    val messageDao = ConversationSyncer.mMessageDao as MessageDaoImpl
    val message = messageDao.getMessageById(messageId)
    // An unknown messageId ends the task without error.
    if (message != null) {
        if (targetId != message.targetId || conversationType != message.conversationType) {
            throw RuntimeException("readMessage on wrong chat")
        }
        // Falls back to the chat's highest stored global id when the message has none; null means
        // there is nothing to mark.
        val readGlobalId = message.globalId ?: messageDao.getMaxGlobalId(targetId, conversationType)
        if (readGlobalId != null) {
            val conversationDao = ConversationSyncer.mConversationDao
            val conversation = conversationDao.getConversation(targetId, conversationType)
            if (conversation != null) {
                val thisReadId = conversation.readId
                // Only forward moves act: readId 40 and target 45 advance to 45 and collect
                // senders with ids above 40 up to 45, while 45 against 45 does nothing.
                if (thisReadId < readGlobalId) {
                    conversationDao.advanceReadIdAndShow(targetId, conversationType, readGlobalId)
                    val senders = messageDao.getSendersInRange(
                        conversationId = targetId,
                        conversationType = conversationType,
                        fromGlobalId = thisReadId,
                        toGlobalId = readGlobalId
                    )
                    // Errors are only logged, so the local readId stays advanced even if this call
                    // fails.
                    ConversationSyncer.cocallApis.markRead(
                        readGlobalId, targetId, conversationType.code,
                        NetReadBody(senders)
                    ).subscribe(::onSuccess, ::logError)
                }
            }
        }
    }
}

// Highest global id stored for the chat, or null when it has none.
private fun MessageDaoImpl.getMaxGlobalId(targetId: String, conversationType: ConversationType): Long? {
    // The 2 is the placeholder count and must match the binds below.
    val query = RoomSQLiteQuery.acquire("SELECT max(globalId) FROM Message WHERE targetId=? AND conversationType=?", 2)
    if (targetId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, targetId)
    }
    query.bindLong(2, ConversationTypeCodeHelper.toCode(__converters, conversationType, "value").toLong())
    // Room throws here if the thread is inside a suspending transaction, since this query blocks.
    __db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(__db, query, false, null)
    return try {
        // max() yields one row even with no matches, holding NULL, which becomes null here.
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } finally {
        // The cursor is closed and the query returned to Room's pool even when reading throws.
        cursor.close()
        query.release()
    }
}

// Distinct senders of the chat's messages in (fromGlobalId, toGlobalId].
private fun MessageDaoImpl.getSendersInRange(
    conversationId: String,
    conversationType: ConversationType,
    fromGlobalId: Long,
    toGlobalId: Long
): ArrayList<String> {
    val query = RoomSQLiteQuery.acquire("SELECT DISTINCT senderUserId FROM Message WHERE targetId=? AND conversationType=? AND globalId > ? AND globalId <= ?", 4)
    if (conversationId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, conversationId)
    }
    query.bindLong(2, ConversationTypeCodeHelper.toCode(__converters, conversationType, "value").toLong())
    query.bindLong(3, fromGlobalId)
    query.bindLong(4, toGlobalId)
    __db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(__db, query, false, null)
    return try {
        val list = ArrayList<String>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0))
        }
        list
    } finally {
        cursor.close()
        query.release()
    }
}


private fun onSuccess() {}
private fun logError(error: Throwable) { Logger.e(error, "read msg failed") }
