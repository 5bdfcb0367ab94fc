/*
 * Exposes Message rows as a PagedList that opens at the message whose global id equals the time
 * value, and is rebuilt after each invalidation of its data source. The invalidated callback calls
 * invalidate(), which makes ComputableLiveData compute again.
 */
package com.zennotec.mobile.imsdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ComputableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.zennotec.mobile.imsdk.ConversationSyncer.MessageBoundaryCallback
import com.zennotec.mobile.imsdk.core.db.model.Message

class MessageTimePagedLiveData(
    private val time: Long,
    private val factory: DataSource.Factory<Int, Message>,
    private val config: PagedList.Config,
    private val callback: MessageBoundaryCallback,
) : ComputableLiveData<PagedList<Message>>() {

    private var pagedList: PagedList<Message>? = null
    private var dataSource: DataSource<Int, Message>? = null
    private val invalidatedCallback = DataSource.InvalidatedCallback { invalidate() }

    override fun compute(): PagedList<Message> {
        // The first build looks up the anchor and uses the number of later messages in its
        // conversation as the key, so 12 newer messages give key 12. No match leaves the key null.
        // Rebuilds reuse the previous list's last key.
        var initialKey = pagedList?.lastKey as Int?
        if (pagedList == null) {
            initialKey = ConversationSyncer.mMessageDao.getMessageByGlobalId(time)?.let {
                ConversationSyncer.mMessageDao.countMessagesAfter(
                    targetId = it.targetId,
                    conversationType = it.conversationType,
                    receivedTime = it.receivedTime
                )
            }
        }

        // Each pass moves the callback to a fresh source. The loop repeats while the built list is
        // detached, meaning the source was invalidated before loading finished.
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
        return pagedList!!
    }
}
