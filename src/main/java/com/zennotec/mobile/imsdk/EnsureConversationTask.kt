/*
 * Creates a local conversation row when none exists for the id and type, then calls
 * ConversationSyncer.refreshConversation for it; existing conversations are left untouched.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.model.ConversationType

suspend fun ensureConversationTask(conversationId: String, conversationType: ConversationType) {
    val conversationDao = ConversationSyncer.mConversationDao
    if (conversationDao.getConversation(conversationId, conversationType) == null) {
        // A minimal row with show set to true is stored first, so the conversation exists locally
        // before the refresh call.
        val conversation = Conversation(
            conversationId,
            conversationType,
            0L,
            show = true,
        )
        conversationDao.insertConversations(conversation)
        ConversationSyncer.refreshConversation(conversationId, conversationType)
    }
}
