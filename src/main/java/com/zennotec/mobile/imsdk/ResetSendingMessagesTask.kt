/*
 * Restores lastServerId from the "msg.latest" config, falling back to the highest stored server
 * id, then calls updateSentStatusByStatus with FAILED and SENDING.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.model.SentStatus

class ResetSendingMessagesTask {

  fun run() {
    MessageSender.lastServerId =
      MessageSender.mChatDao.getConfig("msg.latest")?.value?.toLong()
        ?: MessageSender.mMessageDao.getMaxServerId()
    MessageSender.mMessageDao.updateSentStatusByStatus(SentStatus.FAILED, SentStatus.SENDING)
  }
}
