/*
 * Turns the service's connection flag and its LiveData sources into coroutine flows. A
 * once-per-second poll of isConnected, with repeats dropped, drives every other flow here: while
 * disconnected each emits a fixed empty value. On each change, flatMapLatest cancels the previous
 * inner flow and switches to the matching LiveData, converted with asFlow.
 */
@file:OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)

package com.zennotec.im.service

import androidx.lifecycle.asFlow
import cn.talrira.emp.service.common.ImLibService
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * ime对外是个livedata
 * 创建一个flow将其发射出去
 */

/**
 * 获取连接状态 flow
 */
fun ImLibService.isConnectedFlow(): Flow<Boolean> {
    return flow {
        while (true) {
            // Because of distinctUntilChanged, a steady state is emitted only once, and a dropped
            // connection is seen up to a second late.
            emit(this@isConnectedFlow.isConnected)
            // flatMapLatest keeps this loop running beside the inner flow, so it must suspend.
            delay(1000)
        }
    }.distinctUntilChanged()
}

/**
 * 获取会话列表 flow
 */
fun ImLibService.conversationListFlow(): Flow<List<ConversationView>> =
    isConnectedFlow().map {
        if (!it) {
            flowOf(emptyList<ConversationView>())
        } else {
            getConversationList<ConversationView>().asFlow()
        }
    }.flatMapLatest { it }

fun ImLibService.todoConversationListFlow(): Flow<List<ConversationView>> =
    isConnectedFlow().map {
        if (!it) {
            flowOf(emptyList<ConversationView>())
        } else {
            getTodoConversationList<List<ConversationView>>().asFlow()
        }
    }.flatMapLatest { it }

fun ImLibService.unreadCountFlow(): Flow<Int> =
    isConnectedFlow().map {
        if (!it)
            // While offline the count reads 0, and the cancelled inner flow stops stale counts
            // from the last session.
            flowOf(0)
        else
            unreadCount.asFlow()
    }.flatMapLatest { it }

fun ImLibService.isRefreshStateFlow(): Flow<Boolean> =
    isConnectedFlow().map {
        if (!it) {
            flowOf(false)
        } else {
            refreshState.asFlow()
        }
    }.flatMapLatest { it }

/**
 * Same switch as the parameterless overload; flag and typeCodes go unchanged to
 * getConversationListByTypes, even when typeCodes is empty.
 */
fun ImLibService.conversationListFlow(
    flag: Boolean,
    vararg typeCodes: Int
): Flow<List<ConversationView>> =
    isConnectedFlow().map {
        if (!it) {
            flowOf(emptyList<ConversationView>())
        } else {
            getConversationListByTypes<ConversationView>(flag, *typeCodes).asFlow()
        }
    }.flatMapLatest { it }
