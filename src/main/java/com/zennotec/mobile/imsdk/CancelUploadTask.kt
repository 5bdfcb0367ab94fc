/*
 * Disposes the upload tracked for a message id and marks the message failed; untracked ids are
 * ignored.
 */
package com.zennotec.mobile.imsdk

suspend fun cancelUploadTask(messageId: String) {
    val disposable = MessageSender.disposables.remove(messageId)
    if (disposable != null) {
        disposable.dispose()
        MessageSender.mMessageDao.markFailed(messageId)
    }
}
