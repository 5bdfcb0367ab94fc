/*
 * Queues dispatched intents in a channel and folds each one into the previous state with the
 * reducer. The result is exposed as a StateFlow started eagerly in the given scope, and every
 * StateFlow member delegates to that flow.
 */
package cn.talrira.emp.more.ui.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

internal class StateReducerFlowImpl<STATE, INTENT>(
    initialState: STATE,
    reduceState: (STATE, INTENT) -> STATE,
    scope: CoroutineScope
) : ReducerStateFlow<STATE, INTENT> {
    /**
     * Unlimited channel: trySend always succeeds, so an intent sent during a running reduce is
     * queued until the fold receives it.
     */
    private val intent = Channel<INTENT>(Channel.UNLIMITED)
    /**
     * Eager start reduces intents even with no collectors. For example, with initial 0 and reducer
     * (s, i) -> s + i, dispatching 2 then 3 gives 0, 2, 5. Because StateFlow conflates values, a
     * slow collector may see only 5.
     */
    private val stateFlow: StateFlow<STATE> = intent.receiveAsFlow()
        .runningFold(initialState, reduceState)
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    override val replayCache: List<STATE>
        get() = stateFlow.replayCache

    override val value: STATE
        get() = stateFlow.value

    override suspend fun collect(collector: FlowCollector<STATE>): Nothing {
        stateFlow.collect(collector)
    }

    override fun dispatch(event: INTENT) {
        intent.trySend(event)
    }
}
