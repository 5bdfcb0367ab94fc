package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.model.ConversationType

/**
 * Inserts a conversation with read id 0 only when none exists, then refreshes it. Existing rows
 * are left untouched.
 */
suspend fun ensureConversationTask(conversationId: String, conversationType: ConversationType) {
    val conversationDao = IMClient.mConversationDao
    if (conversationDao.getConversation(conversationId, conversationType) == null) {
        val conversation = Conversation(
            conversationId,
            conversationType,
            0L,
            hidden = false,
        )
        conversationDao.insertConversations(conversation)
        IMClient.refreshConversation(conversationId, conversationType)
    }
}
