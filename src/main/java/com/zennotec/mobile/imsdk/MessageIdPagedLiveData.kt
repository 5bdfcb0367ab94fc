/*
 * Exposes Message rows as a PagedList that opens at the message with the given id and is rebuilt
 * each time its data source is invalidated. The invalidated callback calls invalidate(), so
 * ComputableLiveData runs compute() again.
 */
package com.zennotec.mobile.imsdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ComputableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.zennotec.mobile.imsdk.ConversationSyncer.MessageBoundaryCallback
import com.zennotec.mobile.imsdk.core.db.model.Message

class MessageIdPagedLiveData(
    private val id: String,
    private val factory: DataSource.Factory<Int, Message>,
    private val config: PagedList.Config,
    private val callback: MessageBoundaryCallback,
) : ComputableLiveData<PagedList<Message>>() {

    private var pagedList: PagedList<Message>? = null
    private var dataSource: DataSource<Int, Message>? = null
    private val invalidatedCallback = DataSource.InvalidatedCallback { invalidate() }

    override fun compute(): PagedList<Message> {
        // A rebuild reuses the last loaded key to reopen near the current position. The first
        // build instead counts the messages after the anchor in its conversation, so 30 later
        // messages give key 30. An unknown id leaves the key null.
        var initialKey = pagedList?.lastKey as Int?
        if (pagedList == null) {
            initialKey = ConversationSyncer.mMessageDao.getMessageById(id)?.let {
                ConversationSyncer.mMessageDao.countMessagesAfter(
                    targetId = it.targetId,
                    conversationType = it.conversationType,
                    receivedTime = it.receivedTime
                )
            }
        }

        // Rebuilds until the list is not detached, which happens when the new source is
        // invalidated during its initial load.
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
