/*
 * Declares a callback that is handed a Message and answers with a Boolean.
 */
package com.zennotec.mobile.imsdk.core.listener

import com.zennotec.mobile.imsdk.core.db.model.Message

interface OnReceiveMessageListener {
    fun onReceived(message: Message): Boolean
}
