package com.zennotec.mobile.imsdk

import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.model.ConversationKey
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.net.model.NetConversation

class ReadStateSyncTask(
    private val conversationId: String,
    private val conversationType: ConversationType
) {
    /**
     * Requests exactly one key, built from the id and the type's code. Results and errors are
     * delivered to the companion handlers.
     */
    fun run() {
        ConversationSyncer.cocallApis.getConversations(
            listOf(
                ConversationKey(conversationId, conversationType.code)
            )
        ).subscribe(Companion::syncReadStates, Companion::logFetchError)
    }

    private companion object {
        private fun syncReadStates(netConversations: List<NetConversation>) {
            netConversations.forEach { netConversation ->
                val readId = netConversation.readId
                // The branch is chosen per conversation, based on whether the server reported a
                // read id.
                if (readId != null) {
                    val conversationDao = ConversationSyncer.mConversationDao as ConversationDao
                    val cid = netConversation.cid
                    val type = ConversationType.parseCode(netConversation.cType)
                    conversationDao.database.assertNotSuspendingTransaction()
                    // The acquired statement must be released after use, and that happens in the
                    // finally block.
                    val statement = conversationDao.updateStatusNoShowStatement.acquire()
                    // Bind positions must match the statement's placeholders. readId fills both 1
                    // and 2, and the flags become 1 or 0.
                    statement.bindLong(1, readId)
                    statement.bindLong(2, readId)
                    statement.bindLong(3, if (netConversation.top) 1L else 0L)
                    statement.bindLong(4, if (netConversation.muted) 1L else 0L)
                    statement.bindLong(5, if (netConversation.todo) 1L else 0L)
                    statement.bindLong(6, 1L)
                    // A null cid is bound as SQL NULL rather than as a string.
                    if (cid == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, cid)
                    }
                    statement.bindLong(8, conversationDao.converter.conversationTypeToCode(type).toLong())
                    // endTransaction commits only if setTransactionSuccessful was reached. A
                    // failing update is rolled back.
                    conversationDao.database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        conversationDao.database.setTransactionSuccessful()
                    } finally {
                        conversationDao.database.endTransaction()
                        conversationDao.updateStatusNoShowStatement.release(statement)
                    }
                } else {
                    // Without a read id, only the three flags are written.
                    ConversationSyncer.mConversationDao.updateConversationFlags(
                        netConversation.cid,
                        ConversationType.parseCode(netConversation.cType),
                        netConversation.top,
                        netConversation.muted,
                        netConversation.todo,
                    )
                }
            }
        }

        /**
         * Errors are only logged, so a failed fetch leaves local state unchanged.
         */
        private fun logFetchError(throwable: Throwable) {
            Logger.e(throwable, "获取会话信息失败")
        }
    }
}
